/* A growing text buffer, shared by the natives that build their replies as text. */
#ifndef VALIDATOR_TEXT_H
#define VALIDATOR_TEXT_H

#include <stdlib.h>
#include <string.h>

typedef struct { char *data; size_t len, cap; } text_t;

/* Appends n bytes and keeps the text NUL-terminated. */
static inline void text_add(text_t *t, const char *s, size_t n) {
    if (t->len + n + 1 > t->cap) {
        t->cap = (t->len + n + 1) * 2;
        t->data = realloc(t->data, t->cap);
    }
    memcpy(t->data + t->len, s, n);
    t->len += n;
    t->data[t->len] = 0;
}

#endif
