/*
 * Grid binding like ExitAdapter's, but with a holder that has no background view: each row shows a
 * Glide-loaded thumbnail, the app name, a random rating in [4, 5) from ExitAdapter.randFloat, and
 * a download view that opens the store details page for the package name. The skip and more-apps
 * screens use it over the shared templist.
 */
package com.quaneria.universaltv.AppSdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quaneria.universaltv.R;

import java.util.List;

public class SkipAdapter extends RecyclerView.Adapter<SkipAdapter.ViewHolder> {
    public Activity activity;
    int lay;
    /**
     * Static, so a single value is shared by every instance of this adapter.
     */
    public static RelativeLayout rel_logo;
    private List<AppModel> appDetailItems;

    /**
     * The caller's list is kept by reference and read live by getItemCount and binding, so the
     * shared templist must not be cleared while this grid is shown unless the adapter is notified.
     */
    public SkipAdapter(Activity activity, int lay, List<AppModel> appDetailItems) {
        this.activity = activity;
        this.lay = lay;
        this.appDetailItems = appDetailItems;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(lay, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Binds into the holder's own views, as ExitAdapter does. The background view is not looked up here.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final AppModel appModel = appDetailItems.get(position);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher);

        Glide.with(activity)
                .load(appModel.getThumbnailUrl())
                .apply(options)
                .into(holder.thumbNail);
        holder.appname.setSelected(true);
        holder.appname.setText(appModel.getAppname());
        // Reuses ExitAdapter's helper, so ratings here fall in the same [4, 5) range and are
        // redrawn on each rebind.
        float rand_float_no = ExitAdapter.randFloat(4,5);
        holder.ratetxt.setText(rand_float_no + "");


        holder.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final String appPackageName = appModel.getPackageName();

                // Same store link as ExitAdapter; startActivity throws ActivityNotFoundException
                // when nothing can handle the intent.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        });
    }


    @Override
    public int getItemCount() {
        return appDetailItems.size();
    }

    /**
     * Each holder keeps its own row's views, and onBindViewHolder binds through the holder it is given.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbNail;
        public TextView ratetxt,appname, download;
        public ViewHolder(View view) {
            super(view);
            thumbNail = view.findViewById(R.id.thumbnail);
            appname = view.findViewById(R.id.appname);
            download = view.findViewById(R.id.download);
            ratetxt = view.findViewById(R.id.rate_txt);
        }

    }

}
