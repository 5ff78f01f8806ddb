/*
 * Lists the remote names found under the "tv" assets folder, lets the user narrow them by typing,
 * and opens Activity_Test_Button with the chosen name as "Tv_Name". setOncreatebody refills the
 * shared Constant.remotelist, then initControl builds Remote_Adapter over that same list and wires
 * twelve fixed brand tiles, and only then is the search box given its TextWatcher. Each edit hides
 * the linear_static panel and runs the adapter's ValueFilter, which swaps the displayed list for a
 * filtered copy while the full list stays intact; the panel reappears two seconds after an edit.
 */
package com.quaneria.universaltv.TvActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaneria.universaltv.AdsCode.AllAdsKeyPlace;
import com.quaneria.universaltv.AdsCode.CommonAds;
import com.quaneria.universaltv.BaseRemoteActivity;
import com.quaneria.universaltv.Constant.Constant;
import com.quaneria.universaltv.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Activity_Remote_List extends BaseRemoteActivity {
    private RecyclerView recyclerview;
    /**
     * Created in initControl and used by the TextWatcher, so the watcher must not be attached
     * before initControl runs.
     */
    Remote_Adapter remote_adapter;
    private EditText edittext;
    /**
     * Hidden while the user types and shown again by a delayed runnable after each edit.
     */
    private LinearLayout linear_static;

    @Override
    public void setOncreatebody() {
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        CommonAds.NativeBannerAds(this, findViewById(R.id.adsContainer), findViewById(R.id.rlBanner));
        CommonAds.BannerAds(this, findViewById(R.id.ban));

        // The shared Constant.remotelist is refilled with the asset names under "tv". If the
        // listing fails, the IOException is only logged and the list stays empty.
        Constant.remotelist.clear();
        try {
            for (String asset : getApplicationContext().getAssets().list("tv")) {
                Log.e("TAG", "onCreate: " + asset);
                Constant.remotelist.add(asset);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        Log.e("TAG===>>", "onCreate: " + Constant.remotelist.size());
        // Must run before the listener below is attached, since it assigns edittext, linear_static
        // and remote_adapter.
        initControl();

        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                linear_static.setVisibility(View.GONE);
                // Filtering runs asynchronously; an empty string restores the full list, so
                // clearing the box shows every asset name again.
                remote_adapter.getFilter().filter(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit posts its own runnable and none is cancelled, so with three quick
                // keystrokes three runnables are queued and the panel reappears two seconds after
                // the first, until the next keystroke hides it again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        linear_static.setVisibility(View.VISIBLE);

                    }
                }, 2000);
            }
        });
    }

    private void initControl() {
        linear_static = findViewById(R.id.linear_static);
        edittext = findViewById(R.id.edittext);
        recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(Activity_Remote_List.this, RecyclerView.VERTICAL, false));
        // The adapter gets the same list object the refill above filled, not a copy, so it shows
        // exactly those asset names.
        remote_adapter = new Remote_Adapter(Activity_Remote_List.this, Constant.remotelist);
        recyclerview.setAdapter(remote_adapter);


        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Each brand tile sends a fixed upper-case name in "Tv_Name", the same extra a list row
        // sends with its asset name upper-cased.
        findViewById(R.id.img_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Activity_Remote_List.this, Activity_Test_Button.class).putExtra("Tv_Name", "LG TV"));
            }
        });

        findViewById(R.id.img_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Activity_Remote_List.this, Activity_Test_Button.class).putExtra("Tv_Name", "SAMSUNG TV"));
            }
        });

        findViewById(R.id.img_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Activity_Remote_List.this, Activity_Test_Button.class).putExtra("Tv_Name", "HISENSE TV"));
            }
        });

        findViewById(R.id.img_4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Activity_Remote_List.this, Activity_Test_Button.class).putExtra("Tv_Name", "SONY TV"));
            }
        });

        findViewById(R.id.img_5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Activity_Remote_List.this, Activity_Test_Button.class).putExtra("Tv_Name", "PANASONIC TV"));
            }
        });

        findViewById(R.id.img_6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Activity_Remote_List.this, Activity_Test_Button.class).putExtra("Tv_Name", "SHARP TV"));
            }
        });

        findViewById(R.id.img_7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Activity_Remote_List.this, Activity_Test_Button.class).putExtra("Tv_Name", "TCL TV"));
            }
        });

        findViewById(R.id.img_8).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Activity_Remote_List.this, Activity_Test_Button.class).putExtra("Tv_Name", "HAIER TV"));
            }
        });

        findViewById(R.id.img_9).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Activity_Remote_List.this, Activity_Test_Button.class).putExtra("Tv_Name", "VU TV"));
            }
        });

        findViewById(R.id.img_10).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Activity_Remote_List.this, Activity_Test_Button.class).putExtra("Tv_Name", "SANYO TV"));
            }
        });

        findViewById(R.id.img_11).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Activity_Remote_List.this, Activity_Test_Button.class).putExtra("Tv_Name", "KEVIN TV"));
            }
        });

        findViewById(R.id.img_12).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Activity_Remote_List.this, Activity_Test_Button.class).putExtra("Tv_Name", "THOMSON TV"));
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.remote_list;
    }

    /**
     * Binds one row per name and filters by case-insensitive substring. remotelist is what is
     * displayed and is replaced on each filter pass; mStringFilterList keeps the unfiltered source
     * that every pass searches.
     */
    public static class Remote_Adapter extends RecyclerView.Adapter<Remote_Adapter.MyViewHolder> implements Filterable {
        Activity activity;
        List<String> remotelist;
        private ArrayList<String> mStringFilterList;
        private ValueFilter valueFilter;

        /**
         * Both fields start as the caller's list object, so the unfiltered source is
         * Constant.remotelist itself. Calling getFilter() here creates the single ValueFilter up
         * front.
         */
        public Remote_Adapter(Activity activity, ArrayList<String> remotelist) {
            this.activity = activity;
            this.remotelist = remotelist;
            mStringFilterList = remotelist;
            getFilter();
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(activity).inflate(R.layout.reitem_remote, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
            // The click handler reads remotelist when the row is tapped, so it uses whichever list
            // is current at that moment.
            holder.txtdata.setText(remotelist.get(position));

            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The name is upper-cased before sending, so an asset named "abc" is sent as
                    // "ABC".
                    activity.startActivity(new Intent(activity, Activity_Test_Button.class).putExtra("Tv_Name", remotelist.get(position).toUpperCase()));
                }
            });
        }

        @Override
        public int getItemCount() {
            // After a filter pass this is the number of matches, which can be zero.
            return remotelist.size();
        }

        /**
         * Creates the ValueFilter on first call and returns that same instance on every later
         * call.
         */
        @Override
        public Filter getFilter() {
            if (valueFilter == null) {
                valueFilter = new ValueFilter();
            }
            return valueFilter;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            private final RelativeLayout view;
            private final TextView txtdata;

            public MyViewHolder(View view) {
                super(view);
                this.view = view.findViewById(R.id.view);
                this.txtdata = view.findViewById(R.id.txtdata);
            }
        }

        private class ValueFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // A null or empty constraint returns the unfiltered list itself; otherwise a new
                // list is built and the source is left unchanged. Example: source ["abc", "XbY",
                // "cd"] with constraint "B": both sides are lower-cased, "b" matches "abc" and
                // "xby", giving ["abc", "XbY"] with count 2 and the original casing kept.
                if (constraint != null && constraint.length() > 0) {
                    ArrayList<String> filterList = new ArrayList<>();
                    for (int i = 0; i < mStringFilterList.size(); i++) {
                        if ((mStringFilterList.get(i).toLowerCase()).contains(constraint.toString().toLowerCase())) {
                            filterList.add(mStringFilterList.get(i));
                        }
                    }
                    results.count = filterList.size();
                    results.values = filterList;
                } else {
                    results.count = mStringFilterList.size();
                    results.values = mStringFilterList;
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Android's Filter delivers this on the UI thread; the displayed list is replaced
                // before notifyDataSetChanged redraws every row, and the cast holds because
                // performFiltering only stores ArrayList values.
                remotelist = (ArrayList<String>) results.values;
                notifyDataSetChanged();
            }
        }
    }
}
