/*
 * Link annotation that holds a URL and optional link styles, with equality and hashing over both.
 */
package unnamed;

import androidx.compose.ui.text.TextLinkStyles;
import kotlin.jvm.internal.Intrinsics;

public final class LinkAnnotationUrl extends LinkAnnotation {
    public final String url;
    public final TextLinkStyles styles;

    public LinkAnnotationUrl(String url, TextLinkStyles styles) {
        this.url = url;
        this.styles = styles;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LinkAnnotationUrl) {
            LinkAnnotationUrl linkAnnotationUrl = (LinkAnnotationUrl) obj;
            // Compares styles with areEqual, so two null styles count as equal.
            if (this.url.equals(linkAnnotationUrl.url) && Intrinsics.areEqual(this.styles, linkAnnotationUrl.styles)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int hash = this.url.hashCode() * 31;
        TextLinkStyles stylesValue = this.styles;
        // Null styles add 0. The sum is multiplied by 31 once more at the end.
        return (hash + (stylesValue != null ? stylesValue.hashCode() : 0)) * 31;
    }

    public final String toString() {
        // The text form shows only the url, not the styles.
        return DataClassOutlines.o(new StringBuilder("LinkAnnotation.Url(url="), this.url, ')');
    }
}
