/*
 * Fills a RecyclerView grid of promoted apps from a list of AppModel, inflating whatever row
 * layout id the caller passes. Each bind loads the thumbnail with Glide, marks the name view
 * selected and sets its text, prints a random rating between 4 and 5, and wires the download view
 * to open that app's store details page. The exit screen builds it over the shared templist.
 */
package com.quaneria.universaltv.AppSdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quaneria.universaltv.R;

import java.util.List;
import java.util.Random;

public class ExitAdapter extends RecyclerView.Adapter<ExitAdapter.ViewHolder> {
    public Activity activity;
    int lay;
    private List<AppModel> appDetailItems;
    List<String> colors;

    /**
     * Returns min plus a uniform fraction of the span, so the result lies in [min, max); for 4 and
     * 5, a nextFloat of 0.25 gives 4.25. A new Random is made on every call.
     */
    public static float randFloat(float min, float max) {
        Random rand = new Random();
        return rand.nextFloat() * (max - min) + min;
    }

    /**
     * The list is kept by reference; the activities pass the shared templist, so clearing or
     * refilling it elsewhere changes what this adapter counts and binds.
     */
    public ExitAdapter(Activity activity, int lay, List<AppModel> appDetailItems) {
        this.activity = activity;
        this.lay = lay;
        this.appDetailItems = appDetailItems;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(lay, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final AppModel appModel = appDetailItems.get(position);


        // The launcher icon serves both as the placeholder while loading and as the image shown
        // when the load fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher);

        Glide.with(activity)
                .load(appModel.getThumbnailUrl())
                .apply(options)
                .into(holder.thumbNail);
        holder.appname.setSelected(true);
        holder.appname.setText(appModel.getAppname());
        // The float is concatenated unformatted, so it can show many decimals, for example
        // 4.3719826, and it changes every time the row is rebound.
        float rand_float_no = randFloat(4, 5);
        holder.ratetxt.setText(rand_float_no + "");

        holder.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String appPackageName = appModel.getPackageName();
                // The package name is appended unencoded; if no installed app handles this
                // ACTION_VIEW intent, startActivity throws ActivityNotFoundException.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        });
    }


    @Override
    public int getItemCount() {
        return appDetailItems.size();
    }

    /**
     * The constructor stores the found views in this holder's own fields. onBindViewHolder
     * writes to the holder passed in, so a recycled row shows its new position's app.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbNail;
        public TextView ratetxt,appname, download;
        public LinearLayout background;
        public ViewHolder(View view) {
            super(view);
            thumbNail = view.findViewById(R.id.thumbnail);
            appname = view.findViewById(R.id.appname);
            download = view.findViewById(R.id.download);
            ratetxt = view.findViewById(R.id.rate_txt);
            background=view.findViewById(R.id.background);
        }

    }

}
