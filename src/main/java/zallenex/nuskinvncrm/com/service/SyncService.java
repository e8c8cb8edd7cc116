/*
 * Each start runs one sync: with no signed-in user the service stops at once; otherwise it fetches
 * customers, then orders. It stops itself when the chain ends, on success or failure. Events are
 * posted sticky, so a list screen that registers later still gets the latest UpdateCustomerList or
 * UpdateOrderList.
 */
package zallenex.nuskinvncrm.com.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import org.greenrobot.eventbus.EventBus;

import zallenex.nuskinvncrm.com.CrmApplication;
import zallenex.nuskinvncrm.com.data.DataManager;
import zallenex.nuskinvncrm.com.events.Events;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Downloads the signed-in user's customers and orders into the database, and tells the lists
 * showing them to reload.
 */
public class SyncService extends Service {

    public static Intent getStartIntent(Context context) {
        return new Intent(context, SyncService.class);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final DataManager dataManager = ((CrmApplication) getApplication()).getComponent().getDataManager();
        if (dataManager.getCurrentUserLoggedInMode() == DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType()) {
            stopSelf();
            // Not restarted if the system kills it; the next sync needs a new start.
            return START_NOT_STICKY;
        }
        dataManager.syncCustomers()
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Boolean saved) throws Exception {
                        EventBus.getDefault().postSticky(new Events.UpdateCustomerList());
                        return dataManager.syncOrders().subscribeOn(Schedulers.io());
                    }
                })
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean saved) throws Exception {
                        // The customers are read with their orders, so they reload too.
                        EventBus.getDefault().postSticky(new Events.UpdateCustomerList());
                        EventBus.getDefault().postSticky(new Events.UpdateOrderList());
                        // Callbacks run on an io thread, since no observeOn is applied.
                        stopSelf();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure posts nothing, so the lists keep what they last loaded.
                        stopSelf();
                    }
                });
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
