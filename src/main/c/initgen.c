/*
 * The native of com.valroza.adapterworkbench.ElmInitGenerator: the AT initialisation lines that set
 * an adapter up for one ECU (protocol, header or CAN id, flow control, filters, timeouts, wakeup
 * messages, and the STN options of OBDLink adapters), from the settings the Java side has parsed.
 */
#include <jni.h>
#include <math.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#include "text.h"

/* ELM327 protocol numbers of ProtocolConfig.id. CAN (6) becomes 6..9 from the id length and the
 * bit rate. */
enum { ISO9141 = 3, KWP_5BAUD = 4, KWP_FAST = 5, CAN = 6 };

/* Appends one command line; lines are joined by '\n'. */
static void line(text_t *t, const char *format, ...) {
    char buffer[128];
    va_list args;
    va_start(args, format);
    vsnprintf(buffer, sizeof buffer, format, args);
    va_end(args);
    if (t->len) text_add(t, "\n", 1);
    text_add(t, buffer, strlen(buffer));
}

/*
 * Arguments (-1 means unset for the ints, NaN for the voltages):
 *   obdAdapter     1 for an OBDLink (STN) adapter, 0 for any other
 *   protocolId     3 ISO 9141, 4 KWP 5-baud init, 5 KWP fast init, 6 CAN
 *   baud           ISO/KWP bit rate; CAN takes its rate from shortp
 *   canId          CAN id (11 or 29 bit) or, for ISO/KWP, the ECU address
 *   canEfid        CAN extended address byte (AT CEA), extended CAN only
 *   useSpaces      spaces between the reply bytes (AT S1/S0)
 *   autoProtocol   1: search other protocols when this one fails (AT SP A)
 *   useSTN         the STN commands of OBDLink adapters may be used
 *   lowPowerSTN    STN sleep and wakeup on UART activity (KWP fast init only)
 *   voltageOn/Off  STN wakeup and sleep voltage levels
 *   longp, shortp  CAN id length (11/29) and bit rate (500/250 kbit/s)
 *   canRCV         CAN receive filter: the ids the adapter listens to (AT CRA, or AT CF with a mask)
 *   canRCVmask     CAN receive mask (AT CM)
 *   useCAF         CAN automatic formatting (AT CAF1/0)
 *   rtrId          KWP fast init wake-up pulse time TWup in ms (PP 1A)
 *   rtrRw          ISO/KWP wakeup message interval in 20 ms units (AT SW)
 *   use6B          the replies carry the extended address byte too (AT CER)
 *   rtrData        ISO/KWP wakeup message, up to 6 bytes in hex (AT WM)
 *   adaptiveTimeout  reply timeout in ms: AT ST (4 ms units, up to 1020) or STN STPTO above
 * Returns the lines joined by '\n', or "!" and the reason when the settings can't be used.
 */
JNIEXPORT jstring JNICALL Java_com_valroza_adapterworkbench_ElmInitGenerator_nativeGenerate(JNIEnv *env,
        jobject thiz, jint obdAdapter, jint protocolId, jint baud, jint canId, jint canEfid, jboolean useSpaces,
        jint autoProtocol, jboolean useSTN, jboolean lowPowerSTN, jdouble voltageOn, jdouble voltageOff,
        jint longp, jint shortp, jint canRCV, jint canRCVmask, jboolean useCAF, jint rtrId, jint rtrRw,
        jboolean use6B, jstring rtrData, jint adaptiveTimeout) {
    char error[160] = "";
    const char *wakeup = rtrData ? (*env)->GetStringUTFChars(env, rtrData, NULL) : NULL;
    size_t wakeupLength = wakeup ? strlen(wakeup) : 0;
    int stn = obdAdapter == 1 && useSTN;
    int isCan = protocolId == CAN;
    int bits29 = longp == 29;
    /* 11 bit ids take three hex digits, 29 bit ids eight. */
    const char *idFormat = bits29 ? "%08X" : "%03X";

    /* First every check, so that no line is produced for settings that can't be used. */
    if (protocolId < ISO9141 || protocolId > CAN)
        snprintf(error, sizeof error, "Unknown protocol %d", protocolId);
    else if (useSTN && obdAdapter != 1)
        snprintf(error, sizeof error, "STN commands need an OBDLink adapter");
    else if (!isCan && baud > 0 && baud != 10400 && baud != 9600 && baud != 4800 && !stn)
        snprintf(error, sizeof error, "The ISO baud rate %d needs STN commands on an OBDLink adapter", baud);
    else if (isCan && !bits29 && canId > 0x7FF)
        snprintf(error, sizeof error, "The CAN id %X does not fit in 11 bits", canId);
    else if (isCan && !bits29 && canRCV > 0x7FF)
        snprintf(error, sizeof error, "The receive filter %X does not fit in 11 bits", canRCV);
    else if (canRCVmask >= 0 && canRCV < 0)
        snprintf(error, sizeof error, "A receive mask needs a receive filter");
    else if (use6B && canEfid < 0)
        snprintf(error, sizeof error, "The extended receive address needs the extended address");
    else if (rtrId >= 0 && protocolId != KWP_FAST)
        snprintf(error, sizeof error, "The wake-up time applies to KWP fast init only");
    else if ((rtrRw >= 0 || wakeupLength > 0) && isCan)
        snprintf(error, sizeof error, "Wakeup messages apply to ISO and KWP protocols only");
    else if (wakeupLength % 2 != 0)
        snprintf(error, sizeof error, "The wakeup message must be whole bytes");
    else if (adaptiveTimeout > 1020 && !stn)
        snprintf(error, sizeof error, "Timeouts above 1020 ms need STN commands on an OBDLink adapter");
    else if ((!isnan(voltageOn) || !isnan(voltageOff) || lowPowerSTN) && !stn)
        snprintf(error, sizeof error, "Sleep and wakeup settings need STN commands on an OBDLink adapter");
    else if (!isnan(voltageOn) && !isnan(voltageOff) && voltageOff >= voltageOn)
        snprintf(error, sizeof error, "The sleep voltage must be below the wakeup voltage");
    if (error[0]) {
        if (wakeup) (*env)->ReleaseStringUTFChars(env, rtrData, wakeup);
        char message[sizeof error + 1];
        snprintf(message, sizeof message, "!%s", error);
        return (*env)->NewStringUTF(env, message);
    }

    text_t out = {0};
    text_add(&out, "", 0);
    /* Defaults first, so settings of an earlier ECU don't carry over. */
    line(&out, "ATD");
    line(&out, useSpaces ? "ATS1" : "ATS0");

    int protocol = isCan ? CAN + bits29 + (shortp == 250 ? 2 : 0) : protocolId;
    line(&out, autoProtocol == 1 ? "ATSPA%X" : "ATSP%X", protocol);

    if (!isCan && baud > 0) {
        if (baud == 10400) line(&out, "ATIB10");
        else if (baud == 9600) line(&out, "ATIB96");
        else if (baud == 4800) line(&out, "ATIB48");
        else line(&out, "STPBR%d", baud);
    }

    if (canId >= 0) {
        if (isCan && bits29) {
            /* The top five bits go in the priority byte, the rest in the three header bytes. */
            line(&out, "ATCP%02X", (canId >> 24) & 0x1F);
            line(&out, "ATSH%06X", canId & 0xFFFFFF);
        } else if (isCan) {
            line(&out, "ATSH%03X", canId);
        } else {
            /* ISO/KWP: the slow inits address the ECU in the init itself; KWP headers are format
             * 81 (physical addressing), the ECU, then the tester F1. */
            if (protocolId != KWP_FAST) line(&out, "ATIIA%02X", canId);
            if (protocolId != ISO9141) line(&out, "ATSH81%02XF1", canId);
        }
    }
    if (canEfid >= 0) line(&out, "ATCEA%02X", canEfid);
    if (use6B) line(&out, "ATCER%02X", canEfid);

    if (isCan) {
        if (canId >= 0) {
            /* Flow controls go to the ECU's own id: clear to send, no block limit, no delay. */
            char format[16];
            snprintf(format, sizeof format, "ATFCSH%s", idFormat);
            line(&out, format, canId);
            line(&out, "ATFCSD300000");
            line(&out, "ATFCSM1");
        }
        if (canRCV >= 0) {
            char format[16];
            if (canRCVmask >= 0) {
                snprintf(format, sizeof format, "ATCF%s", idFormat);
                line(&out, format, canRCV);
                snprintf(format, sizeof format, "ATCM%s", idFormat);
                line(&out, format, canRCVmask);
            } else {
                snprintf(format, sizeof format, "ATCRA%s", idFormat);
                line(&out, format, canRCV);
            }
        }
        line(&out, useCAF ? "ATCAF1" : "ATCAF0");
    }

    if (rtrId >= 0) {
        line(&out, "ATPP1ASV%02X", rtrId);
        line(&out, "ATPP1AON");
    }
    if (rtrRw >= 0) line(&out, "ATSW%02X", rtrRw);
    if (wakeupLength > 0) line(&out, "ATWM%s", wakeup);

    if (adaptiveTimeout > 1020) line(&out, "STPTO%d", adaptiveTimeout);
    else if (adaptiveTimeout >= 0) line(&out, "ATST%02X", (adaptiveTimeout + 3) / 4);

    if (!isnan(voltageOff)) line(&out, "STSLVLS %.2f", voltageOff);
    if (!isnan(voltageOn)) line(&out, "STSLVLW %.2f", voltageOn);
    if (lowPowerSTN) line(&out, "STSLU on, on");

    if (wakeup) (*env)->ReleaseStringUTFChars(env, rtrData, wakeup);
    jstring result = (*env)->NewStringUTF(env, out.data);
    free(out.data);
    return result;
}
