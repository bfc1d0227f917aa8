// Stands for androidx.emoji2.text.TypefaceEmojiRasterizer; no member is called here.
package unnamed;

public interface CharSpan {
}
