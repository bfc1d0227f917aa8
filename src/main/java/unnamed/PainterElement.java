/*
 * Modifier element that creates a PainterNode pointing at a PainterSource. It keeps each node
 * registered in the node set of exactly the source it currently points at. Equality and hashing
 * depend only on the source.
 */
package unnamed;

final class PainterElement extends ModifierNodeElement {
    public final PainterSource source;

    public PainterElement(PainterSource source) {
        this.source = source;
    }

    @Override
    public final ModifierNode create() {
        PainterNode node = new PainterNode();
        node.source = source;
        return node;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PainterElement)) return false;
        PainterSource a1 = ((PainterElement) o).source;
        return ObjectsUtil.areEqual(source, a1);
    }

    @Override
    public final void update(ModifierNode gc) {
        // The node is removed from its old source's set before it joins the new one, so it never
        // stays listed under a source it no longer uses.
        PainterNode zp = (PainterNode) gc;

        PainterSource r = zp.source;
        if (r != null) {
            r.nodes.remove(zp);
        }

        PainterSource a1 = this.source;
        if (a1 != null) {
            a1.nodes.add(zp);
        }
        zp.source = this.source;
    }

    @Override
    public final int hashCode() {
        // A null source hashes to 0, matching equals, which treats two null sources as equal.
        return source != null ? source.hashCode() : 0;
    }
}
