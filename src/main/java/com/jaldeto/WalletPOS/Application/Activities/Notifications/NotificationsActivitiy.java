/*
 * Lists the user's notifications for the current app language in a vertical RecyclerView, in
 * reverse of the order DatabaseHelper returns them. Swiping a row left deletes it through
 * DatabaseHelper and reloads the list, and the clear-all menu item wipes every notification after
 * a confirmation. On creation the screen also marks notifications as read and sets RESULT_OK for
 * its caller. notificationList is the list handed to the adapter, and both the swipe and menu
 * handlers edit it in place before notifying the adapter.
 */
package com.jaldeto.WalletPOS.Application.Activities.Notifications;

import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeto.WalletPOS.Application.Activities.Adapters.NotificationsAdapter;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NotificationModel;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.MyBaseActivity;

import it.xabaras.android.recyclerview.swipedecorator.RecyclerViewSwipeDecorator;

import java.util.ArrayList;
import java.util.Collections;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class NotificationsActivitiy extends MyBaseActivity {

    RecyclerView recyclerView;
    TextView errorText;

    ArrayList<NotificationModel> allNotifications;
    /**
     * Holds the rows on screen; it is passed to the adapter once in setupList and afterwards only
     * cleared and refilled, never reassigned.
     */
    ArrayList<NotificationModel> notificationList;
    NotificationsAdapter adapter;

    private void setupList() {
        allNotifications = DatabaseHelper.getNotificationsForUser(realm);
        notificationList = DatabaseHelper.getNotificationsByLanguage(realm, CommonMethods.getLanguage(appContext));
        // The order is reversed here, and onSwiped reverses again after reloading, so the display
        // order stays the same after a deletion.
        Collections.reverse(notificationList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        adapter = new NotificationsAdapter(realm, this, notificationList);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);

        // Swiping an item to the left deletes the notification
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            // The callback allows no drag directions and only a LEFT swipe, so returning false
            // just declines any move; reordering is not offered.
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
                // The position is used as an index into notificationList, so the adapter's rows
                // must be in the same order as this list.
                int position = viewHolder.getAdapterPosition();
                DatabaseHelper.removeNotificationPair(realm, notificationList.get(position), CommonMethods.getLanguage(appContext));
                // The whole list is queried again rather than one element being removed, and it is
                // cleared and refilled in place so the object passed to the adapter stays current.
                notificationList.clear();
                notificationList.addAll(DatabaseHelper.getNotificationsByLanguage(realm, CommonMethods.getLanguage(appContext)));
                Collections.reverse(notificationList);
                adapter.notifyDataSetChanged();
                if (notificationList.size() == 0) showEmptyMessage();
                Toast.makeText(appContext, getString(R.string.msg_notification_deleted), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                // Paints the red background and delete icon behind the row for the swiped distance
                // dX, then the default drawing moves the row itself.
                new RecyclerViewSwipeDecorator.Builder(appContext, c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive).addBackgroundColor(Color.parseColor("#D90000")).addActionIcon(R.drawable.ic_delete).create().decorate();

                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        // Runs after the first load so an empty result shows the no-notifications text at once.
        showEmptyMessage();
    }

    private void markAsSeen() {
        DatabaseHelper.markNotificationsAsRead(realm);
        // RESULT_OK reaches the launching screen whether or not any notifications existed.
        setResult(RESULT_OK);
    }

    /**
     * With items present it leaves the view as it is, so this method can show the text but never
     * hides it.
     */
    private void showEmptyMessage() {
        if (notificationList.size() == 0) {
            errorText.setText(R.string.err_no_notifications);
            errorText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    protected void retryRequest(int status, boolean isConnected) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notifications;
    }

    @Override
    public void initViews() {
        recyclerView = findViewById(R.id.rv_notifications);
        errorText = findViewById(R.id.tv_show_notify_error);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbarWithBack(getString(R.string.scr_notifications), true, getResources().getColor(R.color.colorWhite), getResources().getColor(R.color.colorGrayForText));
        setupList();
        // Runs after setupList, so the list is read before the read flags change.
        markAsSeen();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_notifications, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        int id = item.getItemId();
        if (id == R.id.itm_clear_all) {
            // Deletion happens only on the positive button; any other choice leaves the database
            // and the list untouched.
            CommonMethods.showConfirmDialog(appContext, getString(R.string.cp_delete), getString(R.string.msg_delete_all_notifications), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        DatabaseHelper.clearNotifications(realm);
                        notificationList.clear();
                        adapter.notifyDataSetChanged();
                        showEmptyMessage();
                    }
                }
            });
        }
        // Returns true for every item, including those already passed to the base handler above.
        return true;
    }
}
