/*
 * Shows the user's saved remotes from a Database_helper store, switching between a large add
 * prompt when the store has no rows and a horizontal list plus a small add button when it has
 * some. The same visibility choice runs in setOncreatebody and again in onResume, so returning
 * from the remote list picks up newly added remotes. The three layout views are held in static
 * fields so the nested Saved_Adapter can restore the empty-state prompt after its last row is
 * deleted. Each row opens the remote screen, or swaps to a panel whose rename and delete actions
 * write through to the store and refresh the list. A side drawer holds the share and more actions.
 */
package com.quaneria.universaltv.TvActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaneria.universaltv.AdsCode.CommonAds;
import com.quaneria.universaltv.BaseRemoteActivity;
import com.quaneria.universaltv.DensityUtil;
import com.quaneria.universaltv.MyDatabase.Database_helper;
import com.quaneria.universaltv.R;
import com.quaneria.universaltv.RemoteModel.Remote;
import com.quaneria.universaltv.StartSplash.MoreActivity;

public class Activity_AddRemote extends BaseRemoteActivity {
    /**
     * Static so Saved_Adapter, a static nested class, can toggle these views from its delete
     * handler; initialization assigns them, so it has to run before any visibility change touches
     * them.
     */
    private static RecyclerView recyclerview_saved;
    private static LinearLayout linear_addremote_large;
    private static RelativeLayout relative_small_add;
    /**
     * Store of saved remotes; Get_Data is called again each time a count or row is needed, not
     * cached here.
     */
    Database_helper helper;
    private DrawerLayout drawerLayout;

    @Override
    public int setLayout() {
        return R.layout.add_remote;
    }


    @Override
    public void setOncreatebody() {
        // Loads a native ad into the ads container, passing rlBanner alongside it.
        CommonAds.NativeAdd(this, findViewById(R.id.adsContainer), findViewById(R.id.rlBanner));

        helper = new Database_helper(this);
        drawerLayout = findViewById(R.id.drawer_layout);
        // initialization fills the static view fields, so it must come before the visibility
        // switch below, which would otherwise dereference null views.
        initialization();
        // An empty store shows only the large add prompt; otherwise the list gets a horizontal
        // LinearLayoutManager and a new adapter, and the small add button is shown.
        if (helper.Get_Data().size() == 0) {
            linear_addremote_large.setVisibility(View.VISIBLE);
            relative_small_add.setVisibility(View.GONE);
            recyclerview_saved.setVisibility(View.GONE);
        } else {
            relative_small_add.setVisibility(View.VISIBLE);
            recyclerview_saved.setVisibility(View.VISIBLE);
            linear_addremote_large.setVisibility(View.GONE);
            recyclerview_saved.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            recyclerview_saved.setAdapter(new Saved_Adapter(this));
        }

        RelativeLayout menu = findViewById(R.id.menu);
        // The drawer menu is sized to the screen width less 80dp; for example, if dip2px turns
        // 80dp into 240px on a 1080px-wide screen, the menu is 840px wide.
        DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) menu.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(Activity_AddRemote.this, 80.0F);
        menu.setLayoutParams(layoutParams);
        // Each callback is empty, so drawer movement triggers no work here.
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        // Sharing goes through the static StartActivity.Share_App helper with this activity as
        // context.
        findViewById(R.id.rel_share).setOnClickListener(view -> {
            StartActivity.Share_App(Activity_AddRemote.this);
        });
        findViewById(R.id.rel_more).setOnClickListener(view -> {
            startActivity(new Intent(Activity_AddRemote.this, MoreActivity.class));
        });
    }

    /**
     * Binds the static view fields and wires the header button to open the drawer and both add
     * views to Activity_Remote_List.
     */
    private void initialization() {
        findViewById(R.id.img_back).setOnClickListener(view -> {
            // Gravity.LEFT opens the drawer on the left, while onBackPressed checks and closes it
            // with GravityCompat.START; the two name the same side in left-to-right layouts.
            drawerLayout.openDrawer(Gravity.LEFT);

        });
        recyclerview_saved = findViewById(R.id.recyclerview_saved);
        linear_addremote_large = findViewById(R.id.linear_addremote_large);
        relative_small_add = findViewById(R.id.relative_small_add);
        relative_small_add.setOnClickListener(view -> {
            startActivity(new Intent(Activity_AddRemote.this, Activity_Remote_List.class));
        });
        linear_addremote_large.setOnClickListener(view -> {
            startActivity(new Intent(Activity_AddRemote.this, Activity_Remote_List.class));

        });
    }

    /**
     * Repeats the empty-or-list choice whenever the screen returns to the foreground, building a
     * fresh adapter so rows added in other screens appear.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (helper.Get_Data().size() == 0) {
            linear_addremote_large.setVisibility(View.VISIBLE);
            relative_small_add.setVisibility(View.GONE);
            recyclerview_saved.setVisibility(View.GONE);
        } else {
            relative_small_add.setVisibility(View.VISIBLE);
            recyclerview_saved.setVisibility(View.VISIBLE);
            linear_addremote_large.setVisibility(View.GONE);
            recyclerview_saved.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            recyclerview_saved.setAdapter(new Saved_Adapter(this));
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; otherwise it starts StartActivity without calling
        // super or finish, so this activity is not finished here.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            startActivity(new Intent(Activity_AddRemote.this, StartActivity.class));
        }
    }

    /**
     * Reads rows straight from Database_helper on every bind and count call, so the list follows
     * the store's current contents rather than a snapshot taken at creation.
     */
    public static class Saved_Adapter extends RecyclerView.Adapter<Saved_Adapter.ViewHolder> {
        Activity activity;
        Database_helper helper;

        /**
         * Opens its own Database_helper on the given activity, separate from the activity's helper
         * field.
         */
        public Saved_Adapter(Activity activity) {
            this.activity = activity;
            helper = new Database_helper(activity);
        }

        @NonNull
        @Override
        public Saved_Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates with attachToRoot false because RecyclerView attaches the row view itself.
            return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_savedremote, parent, false));

        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // A row always binds on its main view, even if this holder last showed its panel.
            holder.linear_main.setVisibility(View.GONE);
            holder.relative_main.setVisibility(View.VISIBLE);
            // The category label gets a " TV" suffix, so a row stored as "Office" shows "Office
            // TV".
            holder.txt_category.setText(helper.Get_Data().get(position).getCategory() + " TV");
            holder.txt_remote.setText(helper.Get_Data().get(position).getRemote());
            // Six known categories are matched case-insensitively, so "living room" also picks the
            // living room icon; any other value sets no image in this bind.
            if (helper.Get_Data().get(position).getCategory().equalsIgnoreCase("Default")) {
                holder.img_category.setImageResource(R.drawable.ic_default);
            } else if (helper.Get_Data().get(position).getCategory().equalsIgnoreCase("Living Room")) {
                holder.img_category.setImageResource(R.drawable.ic_living_room);
            } else if (helper.Get_Data().get(position).getCategory().equalsIgnoreCase("Bathroom")) {
                holder.img_category.setImageResource(R.drawable.ic_bathroom);
            } else if (helper.Get_Data().get(position).getCategory().equalsIgnoreCase("Home Theater")) {
                holder.img_category.setImageResource(R.drawable.ic_home_theatre);
            } else if (helper.Get_Data().get(position).getCategory().equalsIgnoreCase("Office")) {
                holder.img_category.setImageResource(R.drawable.ic_office);
            } else if (helper.Get_Data().get(position).getCategory().equalsIgnoreCase("Bedroom")) {
                holder.img_category.setImageResource(R.drawable.ic_bedroom);
            }

            holder.relative_main.setOnClickListener(view -> {


                // Opens Activity_Remote with isdirect set to true and the remote's name as
                // final_remote, reading the name from the store at tap time.
                activity.startActivity(new Intent(activity, Activity_Remote.class).putExtra("isdirect", true).putExtra("final_remote", helper.Get_Data().get(position).getRemote()));

            });
            // The dot swaps the row to its action panel, and the cross below swaps it back to the
            // main view.
            holder.img_dot.setOnClickListener(view -> {
                holder.linear_main.setVisibility(View.VISIBLE);
                holder.relative_main.setVisibility(View.GONE);

            });
            holder.relative_cross.setOnClickListener(view -> {
                holder.linear_main.setVisibility(View.GONE);
                holder.relative_main.setVisibility(View.VISIBLE);
            });
            holder.rename.setOnClickListener(view -> {
                // The rename dialog is prefilled with the current name; Cancel just dismisses it.
                final Dialog dialog = new Dialog(activity);
                dialog.setContentView(R.layout.dialogrename);
                EditText edittext_rename = dialog.findViewById(R.id.edittext_rename);
                edittext_rename.setText(helper.Get_Data().get(position).getRemote());
                TextView txt_cancel = dialog.findViewById(R.id.txt_cancel);
                TextView txt_save = dialog.findViewById(R.id.txt_save);
                txt_cancel.setOnClickListener(view1 -> {
                    dialog.dismiss();

                });
                txt_save.setOnClickListener(view1 -> {
                    // Writes the text exactly as typed against the row's stored id, then
                    // notifyItemChanged rebinds only this row so it shows the new name.
                    helper.Update(helper.Get_Data().get(position).getId(), edittext_rename.getText().toString());
                    notifyItemChanged(position);
                    dialog.dismiss();
                });
                dialog.show();
            });
            holder.delete.setOnClickListener(view -> {
                // Asks for confirmation using the category label as title; the Cancel button has a
                // null listener, so it only closes the dialog and nothing is deleted.
                new AlertDialog.Builder(activity)
                        .setTitle(helper.Get_Data().get(position).getCategory() + " TV")
                        .setMessage("Delete the remote " + helper.Get_Data().get(position).getRemote() + " ?")

                        .setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Removes the row by its stored id, looked up from the store at
                                // this holder's bound position.
                                helper.Delete(helper.Get_Data().get(position).getId());
                                // Rebind all rows so the item count and stored positions stay in sync
                                notifyDataSetChanged();
                                // When the last row is gone, the adapter reaches the activity's
                                // static views to show the large add prompt and hide the list.
                                if (helper.Get_Data().size() == 0) {
                                    linear_addremote_large.setVisibility(View.VISIBLE);
                                    relative_small_add.setVisibility(View.GONE);
                                    recyclerview_saved.setVisibility(View.GONE);
                                }
                            }

                        })
                        .setNegativeButton("Cancel", null)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();

            });

        }

        @Override
        public int getItemCount() {
            // The count is queried from the store on each call, matching the per-call lookups in
            // onBindViewHolder.
            return helper.Get_Data().size();
        }

        /**
         * Holds both states of a row: relative_main with the name, category and icon, and
         * linear_main with the rename, delete and close controls; binding toggles between them by
         * visibility.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private final TextView txt_category;
            private final TextView txt_remote;
            private final ImageView img_category;
            private final ImageView img_dot;
            private final RelativeLayout relative_cross;
            private final LinearLayout linear_main;
            private final RelativeLayout relative_main;
            private final RelativeLayout rename;
            private final RelativeLayout delete;

            public ViewHolder(View view) {
                super(view);
                txt_category = view.findViewById(R.id.txt_category);
                txt_remote = view.findViewById(R.id.txt_remote);
                img_category = view.findViewById(R.id.img_category);
                img_dot = view.findViewById(R.id.img_dot);
                relative_cross = view.findViewById(R.id.relative_cross);
                linear_main = view.findViewById(R.id.linear_main);
                relative_main = view.findViewById(R.id.relative_main);
                rename = view.findViewById(R.id.rename);
                delete = view.findViewById(R.id.delete);
            }
        }
    }
}
