package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * The Terminal screen's view model as its send and on/off callbacks see it: the last single command
 * sent, whether the terminal is on, the job running while it is on, and sending.
 */
public abstract class TerminalViewModel extends ViewModel {
    public String lastCommand;
    public final gb2 activeState = new gb2(Boolean.FALSE);
    public iy0 job;

    public abstract void send(String command);

    public abstract void sendAll(List<String> commands);
}
