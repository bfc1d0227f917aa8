package unnamed;

// Stands for androidx.appcompat.view.CollapsibleActionView, whose two methods R8 stripped from its implementer.
public interface CollapsibleViewHost {
}
