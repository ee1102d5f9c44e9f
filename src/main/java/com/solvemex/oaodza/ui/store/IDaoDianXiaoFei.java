package com.solvemex.oaodza.ui.store;

import io.reactivex.functions.Action;

/**
 * Declares open and close hooks, each taking an RxJava Action.
 */
interface  IDaoDianXiaoFei{

    void onOpen(Action action);
    void onClose(Action action);

}
