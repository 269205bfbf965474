/*
 * Declares four RxJava schedulers by role; implementations decide what backs each.
 */
package networkmanager.Rx;

import io.reactivex.Scheduler;

public interface RxSchedulers {

    Scheduler immediate();

    Scheduler computation();

    Scheduler io();

    Scheduler androidUI();

}
