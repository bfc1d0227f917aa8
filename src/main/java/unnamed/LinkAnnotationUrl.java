package unnamed;

public final class LinkAnnotationUrl extends b61 {
    public final String url;
    public final di2 styles;

    public LinkAnnotationUrl(String url, di2 styles) {
        this.url = url;
        this.styles = styles;
    }

    /**
     * Equality uses both url and styles, and styles may be null.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LinkAnnotationUrl) {
            LinkAnnotationUrl linkAnnotationUrl = (LinkAnnotationUrl) obj;
            if (this.url.equals(linkAnnotationUrl.url) && jx0.E(this.styles, linkAnnotationUrl.styles)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null styles adds 0. The sum is multiplied by 31 once more at the end.
     */
    public final int hashCode() {
        int hash = this.url.hashCode() * 31;
        di2 stylesValue = this.styles;
        return (hash + (stylesValue != null ? stylesValue.hashCode() : 0)) * 31;
    }

    /**
     * The text shows only the url.
     */
    public final String toString() {
        return ss1.o(new StringBuilder("LinkAnnotation.Url(url="), this.url, ')');
    }
}
