/*
 * Immutable pair of a command and its options, kept together until the command runs. The options
 * are typed only as Object, so their real type is whatever the command expects.
 */
package unnamed;

import com.evsavel.app.service.commands.BasePollingCommand;

/**
 * A polling command ready to run, with the options the executor is given for it.
 */
public class PollingCommand {
    private final BasePollingCommand command;
    private final Object runOptions;

    public PollingCommand(BasePollingCommand command, Object runOptions) {
        this.command = command;
        this.runOptions = runOptions;
    }

    public BasePollingCommand getCommand() {
        return command;
    }

    public Object getRunOptions() {
        return runOptions;
    }
}
