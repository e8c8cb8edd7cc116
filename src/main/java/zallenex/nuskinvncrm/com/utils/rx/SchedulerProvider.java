/*
 * Presenters take their threads from this interface; AppSchedulerProvider supplies the real ones.
 */
package zallenex.nuskinvncrm.com.utils.rx;

import io.reactivex.Scheduler;

/**
 * Where work runs: io() for server and database calls, ui() for what touches the screen.
 */
public interface SchedulerProvider {

    Scheduler ui();

    Scheduler io();
}
