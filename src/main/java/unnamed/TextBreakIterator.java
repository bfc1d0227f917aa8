/*
 * Finds the text segment that begins at or after an offset (getRange) or ends at or before it
 * (getRangeAt), using a strategy picked by kind. For kinds 0 and 1, impl holds a
 * java.text.BreakIterator: kind 0 returns the span between neighbouring boundaries, and kind 1
 * only returns spans whose edges are word edges built from letters and digits. Any other kind
 * treats impl as a LayoutResult and returns whole layout lines, with resolveOffset finding each
 * line's edges. setText stores the text and passes it to the iterator, and every read of a null
 * impl throws an uninitialized-property exception. Each range found is returned through setPair,
 * and a failed search gives null.
 */
package unnamed;

import android.content.IntentFilter;

import androidx.compose.ui.text.TextLayoutResult;

import java.text.BreakIterator;

public final class TextBreakIterator extends ReceiverMenuHost {
    public static TextBreakIterator characterInstance;
    public static TextBreakIterator wordInstance;
    public static TextBreakIterator lineInstance;
    /**
     * Shorthands used as the direction argument of resolveOffset.
     */
    public static final ResolvedDirection rtl = ResolvedDirection.Rtl;
    public static final ResolvedDirection ltr = ResolvedDirection.Ltr;
    /**
     * Holds a BreakIterator for kinds 0 and 1 or a LayoutResult for the others; this class never
     * assigns it, so it stays null until other code does.
     */
    public Object impl;
    /**
     * Set once in the constructor and never changed, so an instance keeps one strategy for its
     * whole life.
     */
    public final byte kind;

    public TextBreakIterator(byte b) {
        this.kind = b;
    }

    /**
     * The first argument is a line index. When the asked direction differs from the paragraph
     * direction at the line start, the method returns that line start. When they match, it returns
     * getLineEnd minus 1, the last offset on the line. For a left-to-right line starting at 0
     * whose getLineEnd is 5, asking Rtl gives 0 and asking Ltr gives 4. Callers therefore pass rtl
     * for a start and ltr plus 1 for an end.
     */
    public int resolveOffset(int lineOffset, ResolvedDirection resolvedDirection) {
        LayoutResult layoutResult = (LayoutResult) this.impl;
        if (layoutResult == null) {
            ObjectsUtil.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        int lineStart = layoutResult.getLineStart(lineOffset);
        LayoutResult directionSource = (LayoutResult) this.impl;
        if (directionSource == null) {
            ObjectsUtil.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        ResolvedDirection paragraphDirection = directionSource.getParagraphDirection(lineStart);
        LayoutResult edgeSource = (LayoutResult) this.impl;
        if (resolvedDirection != paragraphDirection) {
            if (edgeSource == null) {
                ObjectsUtil.throwUninitializedPropertyAccessException("layoutResult");
                throw null;
            }
            return edgeSource.getLineStart(lineOffset);
        }
        if (edgeSource == null) {
            ObjectsUtil.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        return edgeSource.paragraphs.getLineEnd(lineOffset, false) - 1;
    }

    /**
     * Keeps receiver and the iterator on the same text; impl must already be a BreakIterator, or
     * an uninitialized-property exception is thrown when it is null.
     */
    public void setText(String str) {
        switch (this.kind) {
            case 0:
                this.receiver = str;
                Object iterator = this.impl;
                if (iterator != null) {
                    ((BreakIterator) iterator).setText(str);
                    return;
                } else {
                    ObjectsUtil.throwUninitializedPropertyAccessException("impl");
                    throw null;
                }
            default:
                this.receiver = str;
                Object otherIterator = this.impl;
                if (otherIterator != null) {
                    ((BreakIterator) otherIterator).setText(str);
                    return;
                } else {
                    ObjectsUtil.throwUninitializedPropertyAccessException("impl");
                    throw null;
                }
        }
    }

    @Override
    public final int[] getRange(int i) {
        switch (this.kind) {
            // Empty text, or an offset at or past the end, gives null, and a negative offset
            // starts from 0. An offset that is not a boundary first moves to the next one, so the
            // result always starts on a boundary and ends at the following one. With boundaries at
            // every character of "abc", offset 1 gives [1, 2].
            case 0:
                if (getText().length() > 0 && i < getText().length()) {
                    if (i < 0) {
                        i = 0;
                    }
                    do {
                        Object iterator = this.impl;
                        if (iterator == null) {
                            ObjectsUtil.throwUninitializedPropertyAccessException("impl");
                            throw null;
                        }
                        if (((BreakIterator) iterator).isBoundary(i)) {
                            Object boundaryIterator = this.impl;
                            if (boundaryIterator == null) {
                                ObjectsUtil.throwUninitializedPropertyAccessException("impl");
                                throw null;
                            }
                            int following = ((BreakIterator) boundaryIterator).following(i);
                            if (following != -1) {
                                return setPair(i, following);
                            }
                            return null;
                        }
                        Object nextIterator = this.impl;
                        if (nextIterator == null) {
                            ObjectsUtil.throwUninitializedPropertyAccessException("impl");
                            throw null;
                        }
                        i = ((BreakIterator) nextIterator).following(i);
                    } while (i != -1);
                }
                return null;
            // The test reduces to whether offset i holds a letter or digit. Positions that do not
            // are skipped, boundary by boundary. From the first position that does, the span runs
            // to the next boundary and is returned only if that boundary is a word end. In "hi
            // there", with word boundaries at 0, 2, 3 and 8, offset 2 is the space, so i moves to
            // 3 and [3, 8] is returned.
            case 1:
                if (getText().length() > 0 && i < getText().length()) {
                    if (i < 0) {
                        i = 0;
                    }
                    do {
                        if (!isWordChar(i) && (!isWordChar(i) || (i != 0 && isWordChar(i - 1)))) {
                            Object nextIterator = this.impl;
                            if (nextIterator == null) {
                                ObjectsUtil.throwUninitializedPropertyAccessException("impl");
                                throw null;
                            }
                            i = ((BreakIterator) nextIterator).following(i);
                        } else {
                            Object wordIterator = this.impl;
                            if (wordIterator == null) {
                                ObjectsUtil.throwUninitializedPropertyAccessException("impl");
                                throw null;
                            }
                            int wordEnd = ((BreakIterator) wordIterator).following(i);
                            if (wordEnd != -1 && isWordEnd(wordEnd)) {
                                return setPair(i, wordEnd);
                            }
                            return null;
                        }
                    } while (i != -1);
                }
                return null;
            default:
                if (getText().length() > 0 && i < getText().length()) {
                    LayoutResult layoutResult = (LayoutResult) this.impl;
                    // rtl yields a line start here, because resolveOffset gives the start when the
                    // asked direction differs from a left-to-right paragraph.
                    ResolvedDirection direction = rtl;
                    int line;
                    if (i < 0) {
                        if (layoutResult == null) {
                            ObjectsUtil.throwUninitializedPropertyAccessException("layoutResult");
                            throw null;
                        }
                        line = layoutResult.paragraphs.getLineForOffset(0);
                    } else {
                        if (layoutResult == null) {
                            ObjectsUtil.throwUninitializedPropertyAccessException("layoutResult");
                            throw null;
                        }
                        line = layoutResult.paragraphs.getLineForOffset(i);
                        if (resolveOffset(line, direction) != i) {
                            line++;
                        }
                    }
                    LayoutResult currentResult = (LayoutResult) this.impl;
                    if (currentResult == null) {
                        ObjectsUtil.throwUninitializedPropertyAccessException("layoutResult");
                        throw null;
                    }
                    // Stepping past the last line means no line starts at or after i, so null is
                    // returned.
                    if (line < currentResult.paragraphs.lineCount) {
                        return setPair(resolveOffset(line, direction), resolveOffset(line, ltr) + 1);
                    }
                    return null;
                }
                return null;
        }
    }

    @Override
    public final int[] getRangeAt(int i) {
        switch (this.kind) {
            case 0:
                // Mirrors getRange: empty text, or i at or below 0, gives null, and i beyond the
                // end is clamped to the length. The method walks back to a boundary and returns
                // the span from the preceding boundary up to it. With boundaries at every
                // character of "abc", offset 3 gives [2, 3].
                int length = getText().length();
                if (length > 0 && i > 0) {
                    if (i > length) {
                        i = length;
                    }
                    do {
                        Object iterator = this.impl;
                        if (iterator == null) {
                            ObjectsUtil.throwUninitializedPropertyAccessException("impl");
                            throw null;
                        }
                        if (((BreakIterator) iterator).isBoundary(i)) {
                            Object boundaryIterator = this.impl;
                            if (boundaryIterator == null) {
                                ObjectsUtil.throwUninitializedPropertyAccessException("impl");
                                throw null;
                            }
                            int preceding = ((BreakIterator) boundaryIterator).preceding(i);
                            if (preceding != -1) {
                                return setPair(preceding, i);
                            }
                            return null;
                        }
                        Object previousIterator = this.impl;
                        if (previousIterator == null) {
                            ObjectsUtil.throwUninitializedPropertyAccessException("impl");
                            throw null;
                        }
                        i = ((BreakIterator) previousIterator).preceding(i);
                    } while (i != -1);
                }
                return null;
            // Steps back while the character before i is not a letter or digit and i is not a word
            // end. From there, the span reaches back to the preceding boundary and is returned
            // only if that boundary starts a word. In "hi there", offset 3 is not a word end, so i
            // moves to 2; the preceding boundary 0 starts "hi", so [0, 2] is returned. Once i
            // reaches 0, preceding returns -1 and the result is null.
            case 1:
                int charCount = getText().length();
                if (charCount > 0 && i > 0) {
                    if (i > charCount) {
                        i = charCount;
                    }
                    do {
                        if (i > 0 && !isWordChar(i - 1) && !isWordEnd(i)) {
                            Object previousIterator = this.impl;
                            if (previousIterator == null) {
                                ObjectsUtil.throwUninitializedPropertyAccessException("impl");
                                throw null;
                            }
                            i = ((BreakIterator) previousIterator).preceding(i);
                        } else {
                            Object wordIterator = this.impl;
                            if (wordIterator == null) {
                                ObjectsUtil.throwUninitializedPropertyAccessException("impl");
                                throw null;
                            }
                            int wordStart = ((BreakIterator) wordIterator).preceding(i);
                            if (wordStart != -1 && isWordChar(wordStart) && (wordStart == 0 || !isWordChar(wordStart - 1))) {
                                return setPair(wordStart, i);
                            }
                            return null;
                        }
                    } while (i != -1);
                }
                return null;
            default:
                if (getText().length() > 0 && i > 0) {
                    int textLength = getText().length();
                    LayoutResult layoutResult = (LayoutResult) this.impl;
                    ResolvedDirection direction = ltr;
                    int line;
                    if (i > textLength) {
                        if (layoutResult == null) {
                            ObjectsUtil.throwUninitializedPropertyAccessException("layoutResult");
                            throw null;
                        }
                        line = layoutResult.paragraphs.getLineForOffset(getText().length());
                    } else {
                        if (layoutResult == null) {
                            ObjectsUtil.throwUninitializedPropertyAccessException("layoutResult");
                            throw null;
                        }
                        line = layoutResult.paragraphs.getLineForOffset(i);
                        if (resolveOffset(line, direction) + 1 != i) {
                            line--;
                        }
                    }
                    // Stepping back past the first line leaves -1, meaning no line ends at or
                    // before i.
                    if (line >= 0) {
                        return setPair(resolveOffset(line, rtl), resolveOffset(line, direction) + 1);
                    }
                    return null;
                }
                return null;
        }
    }

    /**
     * Out-of-range offsets count as non-word, so callers can probe i - 1 or the text end without
     * their own bounds checks; other offsets are judged by the code point at i.
     */
    public boolean isWordChar(int i) {
        if (i < 0 || i >= getText().length()) {
            return false;
        }
        return Character.isLetterOrDigit(getText().codePointAt(i));
    }

    /**
     * True where a letter or digit precedes i and i is either the text end or not a letter or
     * digit. In "hi there", offsets 2 and 8 are word ends, while 1 and 3 are not.
     */
    public boolean isWordEnd(int i) {
        if (i <= 0 || !isWordChar(i - 1)) {
            return false;
        }
        return i == getText().length() || !isWordChar(i);
    }

    // A text iterator has no broadcast receiver or night mode, so the receiver members it inherits
    // register nothing (an empty filter) and do nothing.
    @Override public IntentFilter buildFilter() { return new IntentFilter(); }
    @Override public int getCount() { return 0; }
    @Override public void onReset() { }

    /**
     * Stands for androidx.compose.ui.text.TextLayoutResult, the impl of a line iterator. Nested,
     * because the package's LayoutResult is the layout MeasureResult interface.
     */
    public static final class LayoutResult {
        public final TextLayoutResult result;
        public final LayoutParagraphs paragraphs;

        public LayoutResult(TextLayoutResult result) {
            this.result = result;
            // Built once here, so every line lookup on this result shares one LayoutParagraphs.
            this.paragraphs = new LayoutParagraphs(result.getMultiParagraph());
        }

        public int getLineStart(int lineIndex) {
            return this.result.getLineStart(lineIndex);
        }

        public ResolvedDirection getParagraphDirection(int offset) {
            // Both enums hold Ltr then Rtl, so the ordinal maps one onto the other.
            return ResolvedDirection.values()[this.result.getParagraphDirection(offset).ordinal()];
        }
    }
}
