// Stands for the listener type AlertController.AlertParams keeps (appcompat); no member is called here.
package unnamed;

public interface AlertListener {
}
