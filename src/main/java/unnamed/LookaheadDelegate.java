// Stands for androidx.compose.ui.node.LookaheadDelegate; coordinates is what a placement block receives while looking ahead.
package unnamed;

public final class LookaheadDelegate {
    public Object coordinates;
}
