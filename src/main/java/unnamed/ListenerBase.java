// Stands for the base listener interface of an unidentified library listener; it declares nothing called here.
package unnamed;

public interface ListenerBase {
}
