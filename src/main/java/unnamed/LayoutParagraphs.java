package unnamed;

import androidx.compose.ui.text.MultiParagraph;

/** Stands for androidx.compose.ui.text.MultiParagraph, the lines of a text layout result. */
public final class LayoutParagraphs {
    public final MultiParagraph paragraph;
    // Read as a field by the line iterator; a layout's line count never changes.
    public final int lineCount;

    public LayoutParagraphs(MultiParagraph paragraph) {
        this.paragraph = paragraph;
        this.lineCount = paragraph.getLineCount();
    }

    public int getLineEnd(int lineIndex, boolean visibleEnd) {
        return this.paragraph.getLineEnd(lineIndex, visibleEnd);
    }

    public int getLineForOffset(int offset) {
        return this.paragraph.getLineForOffset(offset);
    }
}
