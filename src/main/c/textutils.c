/*
 * The natives of com.valroza.textutils.TextTable and ProgressBar: plain text tables for the
 * adapter report and the text progress bars of the per-version counts.
 */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#include "text.h"

/* ---- TextTable ---- */

typedef struct {
    char ***rows;      /* rows[r][c]: UTF-8 cell texts */
    int *cells;        /* cell count of each row */
    int count, capacity;
    int border;        /* 1 until disableBorder: box borders with '|' and '-' */
    char *separator;   /* column separator once the borders are off */
    int padLeft, padTop;
} table_t;

static char *copy_jstring(JNIEnv *env, jstring s) {
    if (s == NULL) return strdup("");
    const char *chars = (*env)->GetStringUTFChars(env, s, NULL);
    char *out = strdup(chars ? chars : "");
    if (chars) (*env)->ReleaseStringUTFChars(env, s, chars);
    return out;
}

/* Display width of a UTF-8 text: continuation bytes take no column. */
static int text_width(const char *s) {
    int w = 0;
    for (; *s; s++) if (((unsigned char) *s & 0xC0) != 0x80) w++;
    return w;
}

static void buf_str(text_t *b, const char *s) { text_add(b, s, strlen(s)); }

static void buf_repeat(text_t *b, char c, int n) {
    for (int i = 0; i < n; i++) text_add(b, &c, 1);
}

JNIEXPORT jlong JNICALL Java_com_valroza_textutils_TextTable_nativeCreate(JNIEnv *env, jobject thiz) {
    table_t *t = calloc(1, sizeof(table_t));
    t->border = 1;
    t->separator = strdup(" | ");
    return (jlong) (intptr_t) t;
}

JNIEXPORT void JNICALL Java_com_valroza_textutils_TextTable_nativeAddRow(JNIEnv *env, jobject thiz, jlong handle,
                                                                        jobjectArray cells) {
    table_t *t = (table_t *) (intptr_t) handle;
    if (t->count == t->capacity) {
        t->capacity = t->capacity ? t->capacity * 2 : 8;
        t->rows = realloc(t->rows, t->capacity * sizeof(char **));
        t->cells = realloc(t->cells, t->capacity * sizeof(int));
    }
    int n = cells ? (*env)->GetArrayLength(env, cells) : 0;
    char **row = calloc(n ? n : 1, sizeof(char *));
    for (int i = 0; i < n; i++) {
        jstring s = (jstring) (*env)->GetObjectArrayElement(env, cells, i);
        row[i] = copy_jstring(env, s);
        if (s) (*env)->DeleteLocalRef(env, s);
    }
    t->rows[t->count] = row;
    t->cells[t->count] = n;
    t->count++;
}

JNIEXPORT void JNICALL Java_com_valroza_textutils_TextTable_nativeDisableBorder(JNIEnv *env, jobject thiz,
                                                                               jlong handle, jstring role) {
    table_t *t = (table_t *) (intptr_t) handle;
    t->border = 0;
    free(t->separator);
    t->separator = copy_jstring(env, role);
}

JNIEXPORT void JNICALL Java_com_valroza_textutils_TextTable_nativeSetGlobalPadding(JNIEnv *env, jobject thiz,
                                                                                  jlong handle, jint left, jint top) {
    table_t *t = (table_t *) (intptr_t) handle;
    t->padLeft = left < 0 ? 0 : left;
    t->padTop = top < 0 ? 0 : top;
}

/* The horizontal rule of a bordered table: +-----+---+ */
static void table_rule(text_t *b, table_t *t, const int *widths, int columns) {
    buf_str(b, "+");
    for (int c = 0; c < columns; c++) {
        buf_repeat(b, '-', widths[c] + 2 * t->padLeft);
        buf_str(b, "+");
    }
}

JNIEXPORT jstring JNICALL Java_com_valroza_textutils_TextTable_nativeRender(JNIEnv *env, jobject thiz, jlong handle) {
    table_t *t = (table_t *) (intptr_t) handle;
    int columns = 0;
    for (int r = 0; r < t->count; r++) if (t->cells[r] > columns) columns = t->cells[r];
    int *widths = calloc(columns ? columns : 1, sizeof(int));
    for (int r = 0; r < t->count; r++)
        for (int c = 0; c < t->cells[r]; c++) {
            int w = text_width(t->rows[r][c]);
            if (w > widths[c]) widths[c] = w;
        }
    text_t b = {0};
    buf_str(&b, "");
    if (t->border && columns) {
        table_rule(&b, t, widths, columns);
        buf_str(&b, "\n");
    }
    for (int r = 0; r < t->count; r++) {
        /* top padding: blank lines above each row */
        for (int p = 0; p < t->padTop && !t->border; p++) buf_str(&b, "\n");
        /* a borderless row stops after its last cell; a bordered one fills every column */
        int last = t->border ? columns : t->cells[r];
        if (t->border) buf_str(&b, "|");
        for (int c = 0; c < last; c++) {
            const char *cell = c < t->cells[r] ? t->rows[r][c] : "";
            if (!t->border && c > 0) buf_str(&b, t->separator);
            buf_repeat(&b, ' ', t->padLeft);
            buf_str(&b, cell);
            /* no padding after the last cell of a borderless row: no trailing spaces */
            if (t->border || c < last - 1) {
                buf_repeat(&b, ' ', widths[c] - text_width(cell));
                buf_repeat(&b, ' ', t->padLeft);
            }
            if (t->border) buf_str(&b, "|");
        }
        if (r < t->count - 1 || t->border) buf_str(&b, "\n");
    }
    if (t->border && columns) table_rule(&b, t, widths, columns);
    free(widths);
    jstring out = (*env)->NewStringUTF(env, b.data);
    free(b.data);
    return out;
}

JNIEXPORT void JNICALL Java_com_valroza_textutils_TextTable_nativeDelete(JNIEnv *env, jobject thiz, jlong handle) {
    table_t *t = (table_t *) (intptr_t) handle;
    for (int r = 0; r < t->count; r++) {
        for (int c = 0; c < t->cells[r]; c++) free(t->rows[r][c]);
        free(t->rows[r]);
    }
    free(t->rows);
    free(t->cells);
    free(t->separator);
    free(t);
}

/* ---- ProgressBar ---- */

typedef struct {
    int style, width, max, numberWidth;
    int parentheses;   /* values shown as "(cur/max)" until removeShowValuesParentheses */
    int slashSpaces;   /* "cur / max" instead of "cur/max" */
    int fixedWidth;    /* the bar keeps its width whatever the values' text takes */
    char *done, *todo;
} bar_t;

JNIEXPORT jlong JNICALL Java_com_valroza_textutils_ProgressBar_nativeCreate(JNIEnv *env, jobject thiz, jint style,
                                                                           jint width) {
    bar_t *p = calloc(1, sizeof(bar_t));
    p->style = style;
    p->width = width > 0 ? width : 1;
    p->max = 100;
    p->parentheses = 1;
    p->done = strdup("=");
    p->todo = strdup(" ");
    return (jlong) (intptr_t) p;
}

JNIEXPORT void JNICALL Java_com_valroza_textutils_ProgressBar_nativeAddFixedBarWidth(JNIEnv *env, jobject thiz,
                                                                                    jlong handle) {
    ((bar_t *) (intptr_t) handle)->fixedWidth = 1;
}

JNIEXPORT void JNICALL Java_com_valroza_textutils_ProgressBar_nativeAddValuesSlashSpaces(JNIEnv *env, jobject thiz,
                                                                                        jlong handle) {
    ((bar_t *) (intptr_t) handle)->slashSpaces = 1;
}

JNIEXPORT void JNICALL Java_com_valroza_textutils_ProgressBar_nativeRemoveShowValuesParentheses(JNIEnv *env,
                                                                                               jobject thiz,
                                                                                               jlong handle) {
    ((bar_t *) (intptr_t) handle)->parentheses = 0;
}

JNIEXPORT void JNICALL Java_com_valroza_textutils_ProgressBar_nativeSetChars(JNIEnv *env, jobject thiz, jlong handle,
                                                                            jstring done, jstring todo) {
    bar_t *p = (bar_t *) (intptr_t) handle;
    free(p->done);
    free(p->todo);
    p->done = copy_jstring(env, done);
    p->todo = copy_jstring(env, todo);
}

JNIEXPORT void JNICALL Java_com_valroza_textutils_ProgressBar_nativeSetMax(JNIEnv *env, jobject thiz, jlong handle,
                                                                          jint max) {
    ((bar_t *) (intptr_t) handle)->max = max > 0 ? max : 1;
}

JNIEXPORT void JNICALL Java_com_valroza_textutils_ProgressBar_nativeSetNumberWidth(JNIEnv *env, jobject thiz,
                                                                                  jlong handle, jint width) {
    ((bar_t *) (intptr_t) handle)->numberWidth = width;
}

JNIEXPORT jstring JNICALL Java_com_valroza_textutils_ProgressBar_nativeRender(JNIEnv *env, jobject thiz, jlong handle,
                                                                             jint value) {
    bar_t *p = (bar_t *) (intptr_t) handle;
    int cur = value < 0 ? 0 : value;
    int shown = cur > p->max ? p->max : cur;
    int filled = (int) ((long long) shown * p->width / p->max);
    text_t b = {0};
    buf_str(&b, "");
    for (int i = 0; i < p->width; i++) buf_str(&b, i < filled ? p->done : p->todo);
    char values[64];
    snprintf(values, sizeof values, p->slashSpaces ? "%*d / %*d" : "%*d/%*d", p->numberWidth, value,
             p->numberWidth, p->max);
    buf_str(&b, " ");
    if (p->parentheses) buf_str(&b, "(");
    buf_str(&b, values);
    if (p->parentheses) buf_str(&b, ")");
    jstring out = (*env)->NewStringUTF(env, b.data);
    free(b.data);
    return out;
}

JNIEXPORT void JNICALL Java_com_valroza_textutils_ProgressBar_nativeDelete(JNIEnv *env, jobject thiz, jlong handle) {
    bar_t *p = (bar_t *) (intptr_t) handle;
    free(p->done);
    free(p->todo);
    free(p);
}
