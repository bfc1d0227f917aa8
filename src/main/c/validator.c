/*
 * The natives of com.valroza.adapterworkbench.Validator: the command groups the full adapter test
 * sends, the record of the replies, the identification of the adapter from them (version, clone or
 * fake, compatibility), the ping statistics and the hex dumps of the log.
 *
 * One process-wide session: Validator holds no Java fields, so every caller shares these statics.
 */
#define _GNU_SOURCE
#include <jni.h>
#include <ctype.h>
#include <stdarg.h>
#include <math.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>

#include "text.h"

/*
 * Version codes, as AdapterWorkbenchViewModel.protocolFromCode maps them. Codes 2 (v1.0a) and
 * 5 (v1.2a) brought no new AT command, so no command carries them. 14 is "Other": commands of
 * other makers (the STN chips of OBDLink adapters), counted apart from the ELM327 versions.
 */
enum {
    V10 = 1, V10A = 2, V11 = 3, V12 = 4, V12A = 5, V13 = 6, V13A = 7, V14 = 8, V14B = 9,
    V20 = 10, V21 = 11, V22 = 12, V23 = 13, OTHER = 14, VERSION_CODES = 15
};

/* Labels of each code: short for the log headers, long for reports. */
static const char *const SHORT_LABELS[VERSION_CODES] = {
    "N/A", "v1.0", "v1.0a", "v1.1", "v1.2", "v1.2a", "v1.3", "v1.3a", "v1.4", "v1.4b",
    "v2.0", "v2.1", "v2.2", "v2.3", "Other"
};
static const char *const FULL_LABELS[VERSION_CODES] = {
    "N/A", "ELM327 v1.0", "ELM327 v1.0a", "ELM327 v1.1", "ELM327 v1.2", "ELM327 v1.2a",
    "ELM327 v1.3", "ELM327 v1.3a", "ELM327 v1.4", "ELM327 v1.4b", "ELM327 v2.0", "ELM327 v2.1",
    "ELM327 v2.2", "ELM327 v2.3", "Other"
};
/* The adapter names getAdapterName gives for each code (ElmLogFormatter.describeVersion). */
static const char *const ADAPTER_NAMES[VERSION_CODES] = {
    "", "10", "", "11", "12", "", "13", "13A", "14", "14B", "20", "21", "22", "23", ""
};

/* One entry of a command group: the command as sent, its version code, its timeout in ms (0 means
 * the default 3000 ms) and whether the stress test repeats it. */
typedef struct {
    const char *command;
    int version;
    int timeout;
    int stress;
} command_t;

/*
 * Group 0, adapter info: read before the other groups; getAdapterInfo builds its text from these
 * replies. ATZ resets the adapter to its defaults (echo on, automatic protocol) before the test.
 */
static const command_t INFO_COMMANDS[] = {
    {"ATZ",  V10,   5000, 0},   /* reset all; answers with the version text */
    {"ATI",  V10,   0,    0},   /* version text, e.g. "ELM327 v2.1" */
    {"AT@1", V10,   0,    0},   /* device description */
    {"AT@2", V13,   0,    0},   /* device identifier */
    {"ATDP", V10,   0,    0},   /* current protocol */
    {"ATRV", V10,   0,    0},   /* supply voltage */
    {"STI",  OTHER, 0,    0},   /* STN firmware version (OBDLink adapters only) */
    {"STDI", OTHER, 0,    0},   /* STN device hardware (OBDLink adapters only) */
};

/*
 * Group 1, standard commands: the general, OBD and voltage commands of the ELM327 data sheets'
 * command summary, each tagged with the version that introduced it. Commands that would leave the
 * adapter unusable for the rest of the test (LP sleep, BRD baud change, MA/MR/MT/MP monitoring,
 * SI/FI bus inits) are left out. ATCVFFFF is a placeholder that the app rewrites to ATCVdddd from
 * the ATRV reading before it, or skips.
 */
static const command_t STANDARD_COMMANDS[] = {
    /* v1.0: the first command set */
    {"ATI",      V10, 0, 1},    /* print the version ID */
    {"AT@1",     V10, 0, 1},    /* display the device description */
    {"ATE1",     V10, 0, 0},    /* echo on */
    {"ATL0",     V10, 0, 0},    /* linefeeds off */
    {"ATH0",     V10, 0, 0},    /* headers off */
    {"ATR1",     V10, 0, 0},    /* responses on */
    {"ATAL",     V10, 0, 0},    /* allow long messages */
    {"ATNL",     V10, 0, 0},    /* normal length messages */
    {"ATST32",   V10, 0, 0},    /* set timeout to 32 x 4 ms (the default) */
    {"ATSP0",    V10, 0, 0},    /* set protocol to automatic */
    {"ATDP",     V10, 0, 1},    /* describe the protocol */
    {"ATDPN",    V10, 0, 1},    /* describe the protocol by number */
    {"ATBD",     V10, 0, 0},    /* buffer dump */
    {"ATBI",     V10, 0, 0},    /* bypass the initialization sequence */
    {"ATPC",     V10, 0, 0},    /* protocol close */
    {"ATRV",     V10, 0, 0},    /* read the voltage */
    {"ATCVFFFF", V10, 0, 0},    /* calibrate the voltage: rewritten from the ATRV reading */
    /* v1.1: programmable parameters */
    {"ATPPS",    V11, 0, 1},    /* print the PP summary */
    /* v1.2: adaptive timing, receive address */
    {"ATAT1",    V12, 0, 0},    /* adaptive timing auto1 */
    {"ATSRF1",   V12, 0, 0},    /* set the receive address to F1 */
    {"ATAR",     V12, 0, 0},    /* automatic receive (undoes SR) */
    {"ATBRT0F",  V12, 0, 0},    /* set the baud rate handshake timeout */
    /* v1.3: spaces (AT@2 stays in group 0: it answers "?" until an identifier is stored) */
    {"ATS1",     V13, 0, 0},    /* printing of spaces on */
    /* v1.3a */
    {"ATFE",     V13A, 0, 0},   /* forget events */
    /* v1.4: low power control, tester address, standard search order */
    {"ATIGN",    V14, 0, 0},    /* read the IgnMon input level */
    {"ATRD",     V14, 0, 1},    /* read the stored data byte */
    {"ATSS",     V14, 0, 0},    /* use the standard (J1978) search order */
    {"ATTAF1",   V14, 0, 0},    /* set the tester address to F1 (the default) */
    /* v2.0: activity monitor */
    {"ATAMC",    V20, 0, 0},    /* display the activity monitor count */
    {"ATAMT00",  V20, 0, 0},    /* set the activity monitor timeout (00: the default) */
};

/*
 * Group 2, extended commands: the protocol specific commands (J1850, ISO/KWP, CAN, J1939), tagged
 * the same way. Settings are left at their defaults where a command sets one.
 */
static const command_t EXTENDED_COMMANDS[] = {
    /* v1.0 */
    {"ATCAF1",     V10, 0, 0},  /* CAN automatic formatting on */
    {"ATCFC1",     V10, 0, 0},  /* CAN flow control on */
    {"ATCP18",     V10, 0, 0},  /* CAN priority (29 bit) to 18 */
    {"ATCS",       V10, 0, 0},  /* show the CAN status counts */
    {"ATIB96",     V10, 0, 0},  /* ISO baud rate 9600 */
    {"ATSW92",     V10, 0, 0},  /* ISO wakeup interval 92 x 20 ms (the default) */
    /* v1.1: CAN flow control messages */
    {"ATFCSM0",    V11, 0, 0},  /* flow control mode 0 (automatic) */
    /* v1.2: J1850 IFRs, ISO key words and init address */
    {"ATIFR1",     V12, 0, 0},  /* IFRs auto */
    {"ATIIA33",    V12, 0, 0},  /* ISO slow init address 33 (the default) */
    {"ATKW1",      V12, 0, 0},  /* key word checking on */
    /* v1.3: CAN DLC display, variable DLC, J1939 formats */
    {"ATD0",       V13, 0, 0},  /* display of the DLC off */
    {"ATV0",       V13, 0, 0},  /* variable DLC off */
    {"ATJE",       V13, 0, 0},  /* J1939 ELM data format */
    /* v1.4: CAN extended addressing, 4800 baud ISO, protocol B options */
    {"ATCEA",      V14, 0, 0},  /* CAN extended addressing off */
    {"ATIB48",     V14, 0, 0},  /* ISO baud rate 4800 */
    {"ATPBC001",   V14, 0, 0},  /* protocol B options and baud rate */
    /* v1.4b: CAN silent mode and receive address reset */
    {"ATCSM1",     V14B, 0, 0}, /* CAN silent mode on (the default) */
    {"ATCRA",      V14B, 0, 0}, /* reset the CAN receive address filters */
    /* v2.0: J1939 header formatting and timer */
    {"ATJHF1",     V20, 0, 0},  /* J1939 header formatting on */
    {"ATJTM1",     V20, 0, 0},  /* J1939 timer multiplier 1 */
    /* v2.1: CAN timer multiplier */
    {"ATCTM1",     V21, 0, 0},  /* CAN timer multiplier 1 */
    {"ATCTM5",     V21, 0, 0},  /* CAN timer multiplier 5 */
    /* v2.2: CAN extended receive address */
    {"ATCER00",    V22, 0, 0},  /* CAN extended receive address 00 */
    /* v2.3: 15625 baud ISO */
    {"ATIB15",     V23, 0, 0},  /* ISO baud rate 15625 */
    {"ATIB10",     V10, 0, 0},  /* ISO baud rate 10400 (back to the default) */
};

/* Group 3, vendor commands: other makers' commands (STN chips of OBDLink adapters), code 14. */
static const command_t VENDOR_COMMANDS[] = {
    {"STI",   OTHER, 0, 0},     /* firmware version */
    {"STDI",  OTHER, 0, 0},     /* device hardware */
    {"STSN",  OTHER, 0, 0},     /* serial number */
    {"STMFR", OTHER, 0, 0},     /* manufacturer */
};

/* Group 4, protocol tests: a protocol search and a request on the vehicle bus. */
static const command_t PROTOCOL_COMMANDS[] = {
    {"ATSP0", V10, 0,     0},   /* automatic protocol */
    {"0100",  V10, 10000, 0},   /* supported PIDs: starts the protocol search */
    {"ATDPN", V10, 0,     0},   /* the protocol found */
    {"ATPC",  V10, 0,     0},   /* close it */
};

#define COUNT(a) ((int) (sizeof(a) / sizeof((a)[0])))

static const command_t *const GROUPS[5] = {
    INFO_COMMANDS, STANDARD_COMMANDS, EXTENDED_COMMANDS, VENDOR_COMMANDS, PROTOCOL_COMMANDS
};
static const int GROUP_SIZES[5] = {
    COUNT(INFO_COMMANDS), COUNT(STANDARD_COMMANDS), COUNT(EXTENDED_COMMANDS),
    COUNT(VENDOR_COMMANDS), COUNT(PROTOCOL_COMMANDS)
};

/* One reply recorded by addCommand. */
typedef struct {
    char *command;
    char *response;
    int version;
    long long sentAt, receivedAt;
    int status;     /* 0 reply, 2 timeout */
    int group;
} record_t;

static record_t *records;
static int recordCount, recordCapacity;
static int selectedGroup, cursor;
static char adapterName[32];
static int adapterCompatibility;

/* ---- small helpers ---- */

static void text_printf(text_t *t, const char *format, ...) {
    char line[256];
    va_list args;
    va_start(args, format);
    int n = vsnprintf(line, sizeof line, format, args);
    va_end(args);
    if (n > (int) sizeof line - 1) n = sizeof line - 1;
    if (n > 0) text_add(t, line, (size_t) n);
}

static char *copy_jstring(JNIEnv *env, jstring s) {
    if (s == NULL) return strdup("");
    const char *chars = (*env)->GetStringUTFChars(env, s, NULL);
    char *out = strdup(chars ? chars : "");
    if (chars) (*env)->ReleaseStringUTFChars(env, s, chars);
    return out;
}

static jstring to_jstring(JNIEnv *env, const char *s) {
    return (*env)->NewStringUTF(env, s ? s : "");
}

/* Commands compare without case and without spaces: "AT Z" is "atz". */
static int same_command(const char *a, const char *b) {
    for (;;) {
        while (*a == ' ') a++;
        while (*b == ' ') b++;
        if (toupper((unsigned char) *a) != toupper((unsigned char) *b)) return 0;
        if (*a == 0) return 1;
        a++;
        b++;
    }
}

/*
 * The adapter's own text in a reply: the echo of the command, the '>' prompt and blank lines are
 * dropped, and the remaining lines are joined with one space. The caller frees the result.
 */
static char *reply_text(const char *command, const char *response) {
    text_t out = {0};
    text_add(&out, "", 0);
    const char *p = response;
    while (*p) {
        size_t n = strcspn(p, "\r\n");
        char *line = strndup(p, n);
        /* Strip the prompt and the spaces around the line. */
        char *start = line;
        while (*start == '>' || *start == ' ') start++;
        char *end = start + strlen(start);
        while (end > start && (end[-1] == ' ' || end[-1] == '>')) *--end = 0;
        if (*start && !same_command(start, command)) {
            if (out.len) text_add(&out, " ", 1);
            text_add(&out, start, strlen(start));
        }
        free(line);
        p += n;
        while (*p == '\r' || *p == '\n') p++;
    }
    return out.data;
}

/* A command counts as answered when a reply came, it has text, and it holds no '?' (the ELM327's
 * answer to a command it does not know), the same rule the app's counts use. */
static int answered(const record_t *r) {
    if (r->status != 0 || strchr(r->response, '?')) return 0;
    char *text = reply_text(r->command, r->response);
    int ok = text[0] != 0;
    free(text);
    return ok;
}

/* The last recorded group-0 reply to a command, or NULL. */
static const record_t *info_reply(const char *command) {
    for (int i = recordCount - 1; i >= 0; i--)
        if (records[i].group == 0 && same_command(records[i].command, command) && answered(&records[i]))
            return &records[i];
    return NULL;
}

/*
 * The version in an ATI-like reply, as "major.minor" with an optional letter: "ELM327 v1.4b"
 * gives "1.4b". Empty when the text holds no "v<digit>.<digit>".
 */
static void parse_version(const char *text, char *out, size_t size) {
    out[0] = 0;
    for (const char *p = text; *p; p++) {
        if ((*p == 'v' || *p == 'V') && isdigit((unsigned char) p[1]) && p[2] == '.' &&
            isdigit((unsigned char) p[3])) {
            size_t n = 4;
            while (isdigit((unsigned char) p[n])) n++;
            if (isalpha((unsigned char) p[n]) && !isalnum((unsigned char) p[n + 1])) n++;
            if (n - 1 >= size) n = size;
            memcpy(out, p + 1, n - 1);
            out[n - 1] = 0;
            return;
        }
    }
}

/* The version code an adapter claims with a version text: "1.4" gives 8, "2.1" gives 11. The
 * common clone text "1.5" (no such ELM327 exists) is taken as a claim just above v1.4. */
static int claimed_code(const char *version) {
    static const struct { const char *text; int code; } CODES[] = {
        {"1.0", V10}, {"1.0a", V10A}, {"1.1", V11}, {"1.2", V12}, {"1.2a", V12A}, {"1.3", V13},
        {"1.3a", V13A}, {"1.4", V14}, {"1.4a", V14}, {"1.4b", V14B}, {"1.5", V14B}, {"2.0", V20},
        {"2.1", V21}, {"2.2", V22}, {"2.3", V23},
    };
    for (int i = 0; i < COUNT(CODES); i++)
        if (strcasecmp(version, CODES[i].text) == 0) return CODES[i].code;
    /* A later version than any known one claims the newest. */
    if (version[0] && strcmp(version, "2.3") > 0) return V23;
    return 0;
}

/* ---- JNI ---- */

JNIEXPORT void JNICALL Java_com_valroza_adapterworkbench_Validator_reset(JNIEnv *env, jobject thiz) {
    for (int i = 0; i < recordCount; i++) {
        free(records[i].command);
        free(records[i].response);
    }
    recordCount = 0;
    adapterName[0] = 0;
    adapterCompatibility = 0;
    /* The adapter info group is served first, from its start. */
    selectedGroup = 0;
    cursor = 0;
}

JNIEXPORT void JNICALL Java_com_valroza_adapterworkbench_Validator_selectCommands(JNIEnv *env, jobject thiz,
                                                                                  jint group) {
    /* A group outside 0..4 serves nothing. */
    selectedGroup = group;
    cursor = 0;
}

/* The next entry of the selected group as "command;versionCode;timeoutMs;stress", e.g.
 * "ATI;1;0;1"; "" after the last one. */
JNIEXPORT jstring JNICALL Java_com_valroza_adapterworkbench_Validator_getNextCommand(JNIEnv *env, jobject thiz) {
    if (selectedGroup < 0 || selectedGroup > 4 || cursor >= GROUP_SIZES[selectedGroup])
        return to_jstring(env, "");
    const command_t *c = &GROUPS[selectedGroup][cursor++];
    char entry[64];
    snprintf(entry, sizeof entry, "%s;%d;%d;%d", c->command, c->version, c->timeout, c->stress);
    return to_jstring(env, entry);
}

/* Records one reply: (command as sent, raw response, version code, sent and received epoch ms,
 * status 0 reply / 2 timeout, group 0..4). */
JNIEXPORT void JNICALL Java_com_valroza_adapterworkbench_Validator_addCommand(JNIEnv *env, jobject thiz,
        jstring command, jstring response, jint version, jlong sentAt, jlong receivedAt, jint status, jint group) {
    if (recordCount == recordCapacity) {
        recordCapacity = recordCapacity ? recordCapacity * 2 : 64;
        records = realloc(records, recordCapacity * sizeof(record_t));
    }
    record_t *r = &records[recordCount++];
    r->command = copy_jstring(env, command);
    r->response = copy_jstring(env, response);
    r->version = version;
    r->sentAt = sentAt;
    r->receivedAt = receivedAt;
    r->status = status;
    r->group = group;
}

/*
 * Identifies the adapter from the recorded replies of groups 1 to 3.
 * - Per version code, the commands sent and those answered.
 * - The adapter's level is the highest version whose commands all answered. When a lower version
 *   lost some, the name is marked incomplete with a leading '-'.
 * - The version claimed in the ATI reply: an adapter that claims a version above its level is a
 *   clone. One that claims v1.4 or the clone's v1.5 and has every v1.3 command is "Clone14"; one
 *   with only the v1.0 commands is "Fake1" (a simple fake); one that fails even those is "Fake2".
 * Compatibility: 5 excellent (complete, v1.4 or later), 4 good (complete, earlier), 3 satisfactory
 * (incomplete, or a v1.4 clone), 2 fake, 1 unidentified (no version complete, no claim).
 */
JNIEXPORT void JNICALL Java_com_valroza_adapterworkbench_Validator_analyzeData(JNIEnv *env, jobject thiz) {
    int total[VERSION_CODES] = {0}, good[VERSION_CODES] = {0};
    for (int i = 0; i < recordCount; i++) {
        const record_t *r = &records[i];
        if (r->group < 1 || r->group > 3 || r->version < V10 || r->version > V23) continue;
        total[r->version]++;
        if (answered(r)) good[r->version]++;
    }
    int level = 0, incomplete = 0;
    for (int v = V10; v <= V23; v++)
        if (total[v] > 0 && good[v] == total[v]) level = v;
    for (int v = V10; v < level; v++)
        if (good[v] < total[v]) incomplete = 1;

    /* The claimed version: ATI of group 0, else any recorded ATI reply. */
    const record_t *ati = info_reply("ATI");
    if (ati == NULL) ati = info_reply("ATZ");
    for (int i = recordCount - 1; ati == NULL && i >= 0; i--)
        if (same_command(records[i].command, "ATI") && answered(&records[i])) ati = &records[i];
    char version[16] = "";
    if (ati) parse_version(ati->response, version, sizeof version);
    int claimed = claimed_code(version);

    /* No ELM327 v1.5 was ever made: an adapter that claims it is a clone whatever it answers. */
    int clone = claimed > level || strcmp(version, "1.5") == 0;
    const char *name;
    if (clone) {
        if ((claimed == V14 || claimed == V14B) && level >= V13) {
            name = "Clone14";
            adapterCompatibility = 3;
        } else if (level >= V10) {
            name = "Fake1";
            incomplete = 0;
            adapterCompatibility = 2;
        } else {
            name = "Fake2";
            incomplete = 0;
            adapterCompatibility = 2;
        }
    } else if (level == 0) {
        name = "";
        incomplete = 0;
        adapterCompatibility = 1;
    } else {
        name = ADAPTER_NAMES[level];
        adapterCompatibility = incomplete ? 3 : level >= V14 ? 5 : 4;
    }
    snprintf(adapterName, sizeof adapterName, "%s%s", incomplete ? "-" : "", name);
}

JNIEXPORT jstring JNICALL Java_com_valroza_adapterworkbench_Validator_getAdapterName(JNIEnv *env, jobject thiz) {
    return to_jstring(env, adapterName);
}

JNIEXPORT jint JNICALL Java_com_valroza_adapterworkbench_Validator_getAdapterCompatibility(JNIEnv *env,
                                                                                          jobject thiz) {
    return adapterCompatibility;
}

/*
 * The adapter's own texts from group 0, one "Label: text" line each, for the commands that
 * answered. Level 2 gives the version, description and identifier; level 3 adds the protocol,
 * the voltage and the STN firmware and hardware of OBDLink adapters.
 */
JNIEXPORT jstring JNICALL Java_com_valroza_adapterworkbench_Validator_getAdapterInfo(JNIEnv *env, jobject thiz,
                                                                                    jint level) {
    static const struct { const char *command, *label; int level; } INFO[] = {
        {"ATI", "Version", 2}, {"AT@1", "Description", 2}, {"AT@2", "Identifier", 2},
        {"ATDP", "Protocol", 3}, {"ATRV", "Voltage", 3}, {"STI", "Firmware", 3},
        {"STDI", "Hardware", 3},
    };
    text_t out = {0};
    text_add(&out, "", 0);
    for (int i = 0; i < COUNT(INFO); i++) {
        if (INFO[i].level > level) continue;
        const record_t *r = info_reply(INFO[i].command);
        if (r == NULL) continue;
        char *text = reply_text(r->command, r->response);
        if (out.len) text_add(&out, "\n", 1);
        text_add(&out, INFO[i].label, strlen(INFO[i].label));
        text_add(&out, ": ", 2);
        text_add(&out, text, strlen(text));
        free(text);
    }
    jstring result = to_jstring(env, out.data);
    free(out.data);
    return result;
}

static int compare_ints(const void *a, const void *b) {
    int x = *(const int *) a, y = *(const int *) b;
    return (x > y) - (x < y);
}

/* The median of sorted values; the lower middle one for an even count, so it stays a sample. */
static int median_of(const int *sorted, int n) {
    return sorted[(n - 1) / 2];
}

/*
 * Ping statistics of the round-trip samples (ms). Format: one "Key=Value" line per key, every
 * value an integer, lines joined by '\n':
 *   RawCount RawMin RawMax RawMean Median Mode ModeCount JitterMad
 *   NormalizedCount NormalizedPercent NormalizedMin NormalizedMax NormalizedMean NormalizedJitter
 *   Result
 * Means are rounded. JitterMad is the median absolute deviation from the median. The normalized
 * samples are those within 3 scaled MADs (3 x 1.4826 x MAD, at least 1 ms) of the median; their
 * min and max bound them. NormalizedJitter is their mean absolute deviation from their mean, and
 * Result, the ping, is their mean. No samples give "".
 */
JNIEXPORT jstring JNICALL Java_com_valroza_adapterworkbench_Validator_generatePingStats(JNIEnv *env,
        jobject thiz, jintArray pings) {
    int n = pings ? (*env)->GetArrayLength(env, pings) : 0;
    if (n <= 0) return to_jstring(env, "");
    int *sorted = malloc(n * sizeof(int));
    int *deviation = malloc(n * sizeof(int));
    (*env)->GetIntArrayRegion(env, pings, 0, n, sorted);
    qsort(sorted, n, sizeof(int), compare_ints);

    double sum = 0;
    for (int i = 0; i < n; i++) sum += sorted[i];
    int median = median_of(sorted, n);
    /* The most frequent value; the smallest one on a tie. */
    int mode = sorted[0], modeCount = 0;
    for (int i = 0; i < n;) {
        int j = i;
        while (j < n && sorted[j] == sorted[i]) j++;
        if (j - i > modeCount) {
            mode = sorted[i];
            modeCount = j - i;
        }
        i = j;
    }
    for (int i = 0; i < n; i++) deviation[i] = abs(sorted[i] - median);
    qsort(deviation, n, sizeof(int), compare_ints);
    int mad = median_of(deviation, n);

    int width = (int) ceil(3 * 1.4826 * mad);
    if (width < 1) width = 1;
    int count = 0, low = 0, high = 0;
    double inSum = 0;
    for (int i = 0; i < n; i++) {
        if (abs(sorted[i] - median) > width) continue;
        if (count == 0) low = sorted[i];
        high = sorted[i];
        inSum += sorted[i];
        count++;
    }
    /* The median itself is always inside, so count is at least 1. */
    double inMean = inSum / count;
    double jitter = 0;
    for (int i = 0; i < n; i++)
        if (abs(sorted[i] - median) <= width) jitter += fabs(sorted[i] - inMean);
    jitter /= count;

    text_t out = {0};
    text_printf(&out, "RawCount=%d\n", n);
    text_printf(&out, "RawMin=%d\n", sorted[0]);
    text_printf(&out, "RawMax=%d\n", sorted[n - 1]);
    text_printf(&out, "RawMean=%d\n", (int) lround(sum / n));
    text_printf(&out, "Median=%d\n", median);
    text_printf(&out, "Mode=%d\n", mode);
    text_printf(&out, "ModeCount=%d\n", modeCount);
    text_printf(&out, "JitterMad=%d\n", mad);
    text_printf(&out, "NormalizedCount=%d\n", count);
    text_printf(&out, "NormalizedPercent=%d\n", (int) lround(100.0 * count / n));
    text_printf(&out, "NormalizedMin=%d\n", low);
    text_printf(&out, "NormalizedMax=%d\n", high);
    text_printf(&out, "NormalizedMean=%d\n", (int) lround(inMean));
    text_printf(&out, "NormalizedJitter=%d\n", (int) lround(jitter));
    text_printf(&out, "Result=%d", (int) lround(inMean));
    free(sorted);
    free(deviation);
    jstring result = to_jstring(env, out.data);
    free(out.data);
    return result;
}

/* Ping quality: 0 excellent (up to 50 ms), 1 good (100), 2 satisfactory (200), 3 bad (500),
 * 4 very bad. */
JNIEXPORT jint JNICALL Java_com_valroza_adapterworkbench_Validator_getPingDiscrimination(JNIEnv *env,
        jobject thiz, jint ping) {
    static const int LIMITS[] = {50, 100, 200, 500};
    for (int i = 0; i < COUNT(LIMITS); i++)
        if (ping <= LIMITS[i]) return i;
    return 4;
}

/*
 * A hex dump of the text's bytes: one "<hex> | <ascii>" line per width / 3 bytes (8 for a
 * 24-character hex column), the hex as "XX" pairs joined by spaces and padded to the column, the
 * ascii with '.' for every byte outside 0x20..0x7E. Lines are joined by '\n'; "" gives "".
 */
JNIEXPORT jstring JNICALL Java_com_valroza_adapterworkbench_Validator_getHex(JNIEnv *env, jobject thiz,
                                                                            jstring text, jint width) {
    char *data = copy_jstring(env, text);
    size_t n = strlen(data);
    int perLine = width / 3 > 0 ? width / 3 : 1;
    int column = perLine * 3 - 1;
    text_t out = {0};
    text_add(&out, "", 0);
    for (size_t i = 0; i < n; i += perLine) {
        if (i) text_add(&out, "\n", 1);
        int written = 0;
        for (size_t j = i; j < n && j < i + perLine; j++) {
            text_printf(&out, j > i ? " %02X" : "%02X", (unsigned char) data[j]);
            written += j > i ? 3 : 2;
        }
        for (; written < column; written++) text_add(&out, " ", 1);
        text_add(&out, " | ", 3);
        for (size_t j = i; j < n && j < i + perLine; j++) {
            unsigned char c = (unsigned char) data[j];
            char shown = c >= 0x20 && c <= 0x7E ? (char) c : '.';
            text_add(&out, &shown, 1);
        }
    }
    free(data);
    jstring result = to_jstring(env, out.data);
    free(out.data);
    return result;
}

/* The label of a version code: "v1.4b" or, full, "ELM327 v1.4b"; 14 is "Other", any other code
 * "N/A". */
JNIEXPORT jstring JNICALL Java_com_valroza_adapterworkbench_Validator_getStringVersion(JNIEnv *env, jobject thiz,
        jint code, jboolean full) {
    if (code < 0 || code >= VERSION_CODES) code = 0;
    return to_jstring(env, full ? FULL_LABELS[code] : SHORT_LABELS[code]);
}

/* The version in an ATI reply: "ELM327 v2.1" gives "2.1"; "" when there is none. */
JNIEXPORT jstring JNICALL Java_com_valroza_adapterworkbench_Validator_getVersion(JNIEnv *env, jobject thiz,
                                                                                jstring response) {
    char *text = copy_jstring(env, response);
    char version[16];
    parse_version(text, version, sizeof version);
    free(text);
    return to_jstring(env, version);
}
