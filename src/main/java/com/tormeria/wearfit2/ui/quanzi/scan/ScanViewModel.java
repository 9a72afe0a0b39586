/*
 * Holds three LiveData fields, each carrying a payload-less Event, for a permission warning
 * dialog, a problem warning dialog and a possible scene transition.
 */
package com.tormeria.wearfit2.ui.quanzi.scan;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tormeria.wearfit2.ui.quanzi.Event;

public class ScanViewModel extends ViewModel {

    public final MutableLiveData<Event<Void>> showPermissionWarnDialog = new MutableLiveData<>();

    public final MutableLiveData<Event<Void>> showProblemWarnDialog = new MutableLiveData<>();

    public final MutableLiveData<Event<Void>> maybeStartSceneTransition = new MutableLiveData<>();
}
