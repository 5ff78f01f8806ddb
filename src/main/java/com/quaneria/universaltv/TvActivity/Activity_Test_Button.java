/*
 * Runs a three-step check of a TV remote: first power, then volume, then channel. The active step
 * is shown by scaling its icon to full size and giving its button a blue background, while the
 * other icons shrink to 0.8 and their buttons turn black. Tapping the active button vibrates and
 * calls Does_it_Work, which shows a yes/no panel. Yes moves on to the next step; no only hides the
 * panel so the step can be tried again. Confirming the channel step opens Activity_NameRemote with
 * the TV name. onResume and the reset text both restore the power step with all counters at 1.
 */
package com.quaneria.universaltv.TvActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.quaneria.universaltv.AdsCode.AllAdsKeyPlace;
import com.quaneria.universaltv.AdsCode.CommonAds;
import com.quaneria.universaltv.BaseRemoteActivity;
import com.quaneria.universaltv.DensityUtil;
import com.quaneria.universaltv.R;
import com.quaneria.universaltv.StartSplash.MoreActivity;

public class Activity_Test_Button extends BaseRemoteActivity {

    /**
     * Each of the three counters is kept between 1 and 4 by its plus and minus handlers, and is
     * set back to 1 by reset and by onResume. The counters are only displayed; no step logic reads
     * them.
     */
    int counter_power = 1;
    int counter_vol = 1;
    int counter_chan = 1;
    private Vibrator vibrator;
    private RelativeLayout img_true;
    private RelativeLayout img_false;
    private TextView txtvol, txtmute;
    private RelativeLayout img_volume;
    private RelativeLayout img_power;
    private RelativeLayout img_chan;
    private RelativeLayout power;
    private RelativeLayout vol;
    private RelativeLayout chan;
    private TextView txt_reset;
    private DrawerLayout drawerLayout;
    private RelativeLayout power_bottom_text;
    private TextView txt_counter_power;
    private ImageView img_plus_power;
    private ImageView img_minus_power;
    private LinearLayout relative_check;
    private RelativeLayout vol_bottom_text;
    private TextView txt_counter_vol;
    private ImageView img_minus_vol;
    private ImageView img_plus_vol;
    private RelativeLayout chan_bottom_text;
    private TextView txt_counter_chan;
    private ImageView img_plus_chan;
    private ImageView img_minus_chan;
    /**
     * Read from the launching intent and forwarded unchanged when the channel step is confirmed,
     * so it is null if the extra was not supplied.
     */
    String Tv_Name;
    @Override
    public void setOncreatebody() {
        // The interstitial is loaded first and then requested for display, and the native ad is
        // placed into the adsContainer and rlBanner views of this layout.
        AllAdsKeyPlace.LoadInterstitialAds(Activity_Test_Button.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(Activity_Test_Button.this);
        CommonAds.NativeAdd(Activity_Test_Button.this, findViewById(R.id.adsContainer),findViewById(R.id.rlBanner));


        // The key "Tv_Name" must match the extra name used when this screen is started.
        Tv_Name=getIntent().getStringExtra("Tv_Name");

        Log.e("TAG==>>>@@@", "onCreate: " +Tv_Name );



        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);



        // init must run before the scale and enable calls below, because it is what assigns
        // img_power, img_volume, img_chan, power, vol and chan.
        init();



        // Assigned after init, which is fine because the img_back listener set in init reads
        // drawerLayout only when it is clicked.
        drawerLayout = findViewById(R.id.drawer_layout);



        // Starting state: the power icon is at full size and the other two at 0.8, the same as
        // reset and onResume set.
        img_power.setScaleX(1.0f);
        img_power.setScaleY(1.0f);

        img_volume.setScaleX(0.8f);
        img_volume.setScaleY(0.8f);

        img_chan.setScaleX(0.8f);
        img_chan.setScaleY(0.8f);


        // Only the power button accepts taps at first; later steps are enabled by the confirm
        // handler in Does_it_Work.
        vol.setClickable(false);
        vol.setEnabled(false);

        chan.setClickable(false);
        chan.setEnabled(false);




        RelativeLayout menu = findViewById(R.id.menu);
        DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) menu.getLayoutParams();
        // The menu width is the screen width minus DensityUtil.dip2px(this, 80). For example, if
        // that call returns 240 on a 1080-pixel-wide screen, the menu is 840 pixels wide, which
        // leaves a strip of the screen uncovered when the drawer is open.
        layoutParams.width = this.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(this,80);
        menu.setLayoutParams(layoutParams);
        // Every callback is empty, so this listener reacts to no drawer event.
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });


        // Share and More entries in the drawer menu; More opens MoreActivity on top of this
        // screen.
        findViewById(R.id.rel_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity.Share_App(Activity_Test_Button.this);
            }
        });

        findViewById(R.id.rel_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Activity_Test_Button.this, MoreActivity.class));
            }
        });


    }

    @Override
    public int setLayout() {
        return R.layout.test_button;
    }


    /**
     * Looks up every view, wires the reset, counter, back and step buttons, and assigns the fields
     * the rest of the class relies on.
     */
    private void init() {
        txt_reset = findViewById(R.id.txt_reset);

        txtmute = findViewById(R.id.txtmute);
        txtvol = findViewById(R.id.txtvol);


        // Restores the same state as onResume: counters at 1, power icon large and blue, and only
        // power enabled, with the check panel and the volume and channel hints hidden.
        txt_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                counter_power = 1;
                counter_vol = 1;
                counter_chan = 1;

                txt_counter_power.setText("" + counter_power);
                txt_counter_vol.setText("" + counter_vol);
                txt_counter_chan.setText("" + counter_chan);


                img_power.setScaleX(1.0f);
                img_power.setScaleY(1.0f);

                img_volume.setScaleX(0.8f);
                img_volume.setScaleY(0.8f);

                img_chan.setScaleX(0.8f);
                img_chan.setScaleY(0.8f);


                relative_check.setVisibility(View.GONE);

                power_bottom_text.setVisibility(View.VISIBLE);
                vol_bottom_text.setVisibility(View.GONE);
                chan_bottom_text.setVisibility(View.GONE);

                vol.setBackgroundResource(R.drawable.round_black);
                chan.setBackgroundResource(R.drawable.round_black);
                power.setBackgroundResource(R.drawable.round_blue);

                power.setClickable(true);
                power.setEnabled(true);

                vol.setClickable(false);
                vol.setEnabled(false);

                chan.setClickable(false);
                chan.setEnabled(false);


            }
        });


        //***************************** Initi on Layout ***********************************/


        img_chan = findViewById(R.id.img_chan);
        img_volume = findViewById(R.id.img_volume);
        img_power = findViewById(R.id.img_power);

        //***************************** Intilaize Ok Cancel Layout ***********************************/
        relative_check = findViewById(R.id.relative_check);
        img_true = findViewById(R.id.img_true);
        img_false = findViewById(R.id.img_false);


        //******************************** power Conter variable ***********************************/
        power_bottom_text = findViewById(R.id.power_bottom_text);
        txt_counter_power = findViewById(R.id.txt_counter_power);
        // Only the power counter is written here; the volume and channel counters are first
        // written by onResume or reset.
        txt_counter_power.setText("" + counter_power);

        img_plus_power = findViewById(R.id.img_plus_power);
        img_minus_power = findViewById(R.id.img_minus_power);

        img_plus_power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // At 4 the handler rewrites "4" and stays there; below 4 it increments. For
                // example, a counter at 3 goes to 4, and the next tap leaves it at 4.
                if (counter_power == 4 ){
                    txt_counter_power.setText("4");
                }else if (counter_power < 4) {
                    counter_power++;
                    txt_counter_power.setText("" + counter_power);

                }
            }
        });

        img_minus_power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // At 1 the handler rewrites "1"; from 2 to 4 it decrements. For example, a counter
                // at 2 goes to 1, and the next tap leaves it at 1.
                if (counter_power == 1) {
                    txt_counter_power.setText("1");
                } else if ((counter_power > 1) && (counter_power <= 4)) {
                    counter_power--;
                    txt_counter_power.setText("" + counter_power);
                }
            }
        });



        //**************************************************** volume conter varaible ********************************/

        vol_bottom_text = findViewById(R.id.vol_bottom_text);
        txt_counter_vol = findViewById(R.id.txt_counter_vol);
        img_plus_vol = findViewById(R.id.img_plus_vol);
        img_minus_vol = findViewById(R.id.img_minus_vol);

        // Same 1 to 4 clamp as the power counter, applied to counter_vol.
        img_plus_vol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (counter_vol == 4) {
                    txt_counter_vol.setText("4");

                        } else if (counter_vol < 4) {
                                counter_vol++;
                                txt_counter_vol.setText("" + counter_vol);

                        }
            }
        });

        // Decrements counter_vol but never below 1.
        img_minus_vol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (counter_vol == 1) {
                    txt_counter_vol.setText("1");
                } else if ((counter_vol > 1) && (counter_vol <= 4)) {
                    counter_vol--;
                    txt_counter_vol.setText("" + counter_vol);
                }
            }
        });


        //******************************** chanel conter variable ***********************************/
            chan_bottom_text = findViewById(R.id.chan_bottom_text);
            txt_counter_chan = findViewById(R.id.txt_counter_chan);
            img_plus_chan = findViewById(R.id.img_plus_chan);
            img_minus_chan = findViewById(R.id.img_minus_chan);

             // Same 1 to 4 clamp, applied to counter_chan.
             img_plus_chan.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     if (counter_chan == 4) {
                         txt_counter_chan.setText("4");
                     } else if (counter_chan < 4) {
                         counter_chan++;
                         txt_counter_chan.setText("" + counter_chan);
                     }
                 }
             });

            // Decrements counter_chan but never below 1.
            img_minus_chan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (counter_chan == 1) {
                        txt_counter_chan.setText("1");
                    } else if ((counter_chan > 1) && (counter_chan <= 4)) {
                        counter_chan--;
                        txt_counter_chan.setText("" + counter_chan);
            }
                     }
             });

        //****************************** on Text Layout main Layout *****************************/

        power = findViewById(R.id.power);
        vol = findViewById(R.id.vol);
        chan = findViewById(R.id.chan);


        // Despite its id, img_back opens the left drawer instead of leaving the screen; leaving is
        // handled by onBackPressed.
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.openDrawer(Gravity.LEFT);
            }
        });

        //****************************************************power bottom text opearation ********************************************/



        power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Pressing power highlights it and disables volume and channel again, so only the
                // confirm panel can advance the flow.
                vol.setBackgroundResource(R.drawable.round_black);
                chan.setBackgroundResource(R.drawable.round_black);
                power.setBackgroundResource(R.drawable.round_blue);

                vol.setClickable(false);
                vol.setEnabled(false);

                chan.setClickable(false);
                chan.setEnabled(false);

                // Vibrates for 150 milliseconds as tap feedback; the volume and channel taps use
                // the same length.
                vibrator.vibrate(150);

                // The string passed here picks the branch in Does_it_Work's confirm handler and
                // must match one of "power", "vol" or "chan".
                Does_it_Work("power");


            }
        });


        //****************************************************volume bottom text opearation ********************************************/


        vol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                   // Unlike the power tap, this handler leaves the clickable and enabled flags as
                   // the confirm step set them.
                   vol.setBackgroundResource(R.drawable.round_blue);
                   chan.setBackgroundResource(R.drawable.round_black);
                   power.setBackgroundResource(R.drawable.round_black);
                   txtvol.setVisibility(View.VISIBLE);

                   vibrator.vibrate(150);

                   Does_it_Work("vol");





            }
        });
        //****************************************************channel bottom text opearation ********************************************/
        chan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    vol.setBackgroundResource(R.drawable.round_black);
                    chan.setBackgroundResource(R.drawable.round_blue);
                    power.setBackgroundResource(R.drawable.round_black);
                    // Shows the txtmute label while the channel step is being tested.
                    txtmute.setVisibility(View.VISIBLE);
                    vibrator.vibrate(150);
                    Does_it_Work("chan");


            }
        });
    }

    /**
     * Shows the yes/no panel and sets fresh listeners on img_false and img_true on each call.
     * Because they replace the old ones, the part from the latest button tap decides what
     * confirming does.
     */
    private void Does_it_Work(final String part) {

        relative_check.setVisibility(View.VISIBLE);

        // No leaves the current step active, so the same button can be tapped again.
        img_false.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                relative_check.setVisibility(View.GONE);


            }
        });

        img_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // part is compared without case. Any other value matches no branch, and the panel
                // then stays visible.
                if (part.equalsIgnoreCase("power")) {
                    // Power confirmed: the volume icon grows to full size, the volume hint is
                    // shown, and volume becomes the only enabled button.
                    img_volume.setScaleX(1.0f);
                    img_volume.setScaleY(1.0f);

                    img_power.setScaleX(0.8f);
                    img_power.setScaleY(0.8f);

                    img_chan.setScaleX(0.8f);
                    img_chan.setScaleY(0.8f);

                    relative_check.setVisibility(View.GONE);


                    vol_bottom_text.setVisibility(View.VISIBLE);
                    power_bottom_text.setVisibility(View.GONE);
                    chan_bottom_text.setVisibility(View.GONE);

                    txtvol.setVisibility(View.VISIBLE);
                    vol.setBackgroundResource(R.drawable.round_blue);

                    chan.setBackgroundResource(R.drawable.round_black);
                    power.setBackgroundResource(R.drawable.round_black);

                    power.setClickable(false);
                    power.setEnabled(false);

                    vol.setClickable(true);
                    vol.setEnabled(true);

                    chan.setClickable(false);
                    chan.setEnabled(false);

                } else if (part.equalsIgnoreCase("vol")) {

                    // Volume confirmed: the channel icon grows to full size, the channel hint is
                    // shown, and channel becomes the only enabled button.
                    img_chan.setScaleX(1.0f);
                    img_chan.setScaleY(1.0f);

                    img_power.setScaleX(0.8f);
                    img_power.setScaleY(0.8f);

                    img_volume.setScaleX(0.8f);
                    img_volume.setScaleY(0.8f);

                    vol.setBackgroundResource(R.drawable.round_black);
                    chan.setBackgroundResource(R.drawable.round_blue);
                    power.setBackgroundResource(R.drawable.round_black);
                    txtmute.setVisibility(View.VISIBLE);
                    relative_check.setVisibility(View.GONE);

                    vol_bottom_text.setVisibility(View.GONE);
                    power_bottom_text.setVisibility(View.GONE);
                    chan_bottom_text.setVisibility(View.VISIBLE);



                    power.setClickable(false);
                    power.setEnabled(false);

                    vol.setClickable(false);
                    vol.setEnabled(false);

                    chan.setClickable(true);
                    chan.setEnabled(true);


                } else if (part.equalsIgnoreCase("chan")) {


                    // Channel confirmed: all icons shrink, all hints hide, all three buttons are
                    // disabled, and the next screen is started.
                    img_chan.setScaleX(0.8f);
                    img_chan.setScaleY(0.8f);

                    img_power.setScaleX(0.8f);
                    img_power.setScaleY(0.8f);

                    img_volume.setScaleX(0.8f);
                    img_volume.setScaleY(0.8f);


                    vol.setBackgroundResource(R.drawable.round_black);
                    chan.setBackgroundResource(R.drawable.round_blue);
                    power.setBackgroundResource(R.drawable.round_black);
                    vibrator.vibrate(150);

                    vol_bottom_text.setVisibility(View.GONE);
                    power_bottom_text.setVisibility(View.GONE);
                    chan_bottom_text.setVisibility(View.GONE);

                    relative_check.setVisibility(View.GONE);

                    power.setClickable(false);
                    power.setEnabled(false);

                    vol.setClickable(false);
                    vol.setEnabled(false);

                    chan.setClickable(false);
                    chan.setEnabled(false);

                 // This screen is not finished here, so returning to it runs onResume, which
                 // restarts the test at the power step.
                 startActivity(new Intent(Activity_Test_Button.this, Activity_NameRemote.class).putExtra("Tv_Name",Tv_Name));

                }


            }
        });


    }


    /**
     * Relies on init having assigned the counter text views, icons and buttons; it resets the
     * whole test on every resume, including the first.
     */
    @Override
    protected void onResume() {
        super.onResume();

        counter_power = 1;
        counter_vol = 1;
        counter_chan = 1;

        txt_counter_power.setText("" + counter_power);
        txt_counter_vol.setText("" + counter_vol);
        txt_counter_chan.setText("" + counter_chan);


        img_power.setScaleX(1.0f);
        img_power.setScaleY(1.0f);

        img_volume.setScaleX(0.8f);
        img_volume.setScaleY(0.8f);

        img_chan.setScaleX(0.8f);
        img_chan.setScaleY(0.8f);


        relative_check.setVisibility(View.GONE);

        power_bottom_text.setVisibility(View.VISIBLE);
        vol_bottom_text.setVisibility(View.GONE);
        chan_bottom_text.setVisibility(View.GONE);

        vol.setBackgroundResource(R.drawable.round_black);
        chan.setBackgroundResource(R.drawable.round_black);
        power.setBackgroundResource(R.drawable.round_blue);

        power.setClickable(true);
        power.setEnabled(true);

        vol.setClickable(false);
        vol.setEnabled(false);

        chan.setClickable(false);
        chan.setEnabled(false);


    }

    @Override
    public void onBackPressed() {

        // Back first closes an open drawer; only when the drawer is closed does it finish this
        // activity.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            finish();
        }

    }

}
