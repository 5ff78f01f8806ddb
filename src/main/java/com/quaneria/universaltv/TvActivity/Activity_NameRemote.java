/*
 * Lets the user name a remote before opening it. The screen shows ads, fills an editable name from
 * the "Tv_Name" Intent extra and offers six room cards; tapping a card highlights it and rewrites
 * the name as the base name plus that room. setOncreatebody reads the extra, then initicontrol
 * binds every view and listener, and only after that is the field filled. The Tv_Name and Category
 * fields are shared by all card handlers. The start button passes Category and the field's current
 * text on to Activity_Remote.
 */
package com.quaneria.universaltv.TvActivity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaneria.universaltv.AdsCode.AllAdsKeyPlace;
import com.quaneria.universaltv.AdsCode.CommonAds;
import com.quaneria.universaltv.BaseRemoteActivity;
import com.quaneria.universaltv.R;

public class Activity_NameRemote extends BaseRemoteActivity {
    /**
     * The six tappable room cards, in the order Default, Bedroom, Living Room, Bathroom, Home
     * Theater, Office. Each card handler gives the tapped card the cardbgblue background and puts
     * cardbg back on the other five, so after any tap exactly one card is highlighted.
     */
    private RelativeLayout img_default, img_bedroom, img_livingroom, img_bathroom, img_hometheater, img_office;
    /**
     * Labels and icons are paired by number with the cards in the order above, so txt2 and img2
     * belong to the Bedroom card. The selected pair gets white text and a white_ icon, and every
     * other pair gets black text and its ic_ icon.
     */
    TextView txt1, txt2, txt3, txt4, txt5, txt6;
    ImageView img1, img2, img3, img4, img5, img6;
    private EditText edittext;
    /**
     * Base name from the launching Intent, never changed after setOncreatebody. Each card tap
     * rebuilds the field from it instead of adding to the last suffix, so tapping Bedroom and then
     * Office gives "X Office", not "X Bedroom Office".
     */
    private String Tv_Name;
    /**
     * Room chosen by the most recent card tap, using the same text as the name suffix. It is null
     * until a room card is tapped, and null again after the Default card.
     */
    private String Category;

    @Override
    public int setLayout() {
        // Layout that supplies every id looked up here: the cards, labels, icons, edittext,
        // rel_clear, img_back, img_start, adsContainer and rlBanner.
        return R.layout.name_remote;
    }


    @Override
    public void setOncreatebody() {
        // The ad calls run before any view is wired, and the native ad is given the adsContainer
        // and rlBanner views from this layout.
        AllAdsKeyPlace.LoadInterstitialAds(Activity_NameRemote.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(Activity_NameRemote.this);

        CommonAds.NativeAdd(Activity_NameRemote.this,
                findViewById(R.id.adsContainer),
                findViewById(R.id.rlBanner));

        Tv_Name = getIntent().getStringExtra("Tv_Name");
        // This call must come before setText, because edittext is only assigned inside
        // initicontrol; filling the field earlier would throw a NullPointerException.
        initicontrol();
        edittext.setText(Tv_Name);
    }

    /**
     * Looks up every view, stores it in its field and attaches all click listeners;
     * setOncreatebody calls it once.
     */
    private void initicontrol() {


        findViewById(R.id.rel_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing only empties the text. Category keeps the last room, so a cleared and
                // retyped name is still sent with that room.
                edittext.setText("");
                edittext.setFocusable(true);
                edittext.setCursorVisible(true);
            }
        });

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this screen without starting the remote, so nothing typed or chosen is
                // passed on.
                finish();
            }
        });


        txt1 = findViewById(R.id.txt1);
        txt2 = findViewById(R.id.txt2);
        txt3 = findViewById(R.id.txt3);
        txt4 = findViewById(R.id.txt4);
        txt5 = findViewById(R.id.txt5);
        txt6 = findViewById(R.id.txt6);

        img1 = findViewById(R.id.img_defaulf);
        img2 = findViewById(R.id.img_bed);
        img3 = findViewById(R.id.img_living);
        img4 = findViewById(R.id.img_bath);
        img5 = findViewById(R.id.img_home);
        img6 = findViewById(R.id.img6);

        edittext = findViewById(R.id.edittext);

        img_default = findViewById(R.id.img_default);
        img_bedroom = findViewById(R.id.img_bedroom);
        img_livingroom = findViewById(R.id.img_livingroom);
        img_bathroom = findViewById(R.id.img_bathroom);
        img_hometheater = findViewById(R.id.img_hometheater);
        img_office = findViewById(R.id.img_office);
        // The Default card gets the highlight at index 1, and every other card is reset to its
        // plain look.
        img_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                img_bedroom.setBackgroundResource(R.drawable.cardbg);
                img_livingroom.setBackgroundResource(R.drawable.cardbg);
                img_bathroom.setBackgroundResource(R.drawable.cardbg);
                img_hometheater.setBackgroundResource(R.drawable.cardbg);
                img_office.setBackgroundResource(R.drawable.cardbg);
                img_default.setBackgroundResource(R.drawable.cardbgblue);

                txt1.setTextColor(getResources().getColor(R.color.white));
                txt2.setTextColor(getResources().getColor(R.color.black));
                txt3.setTextColor(getResources().getColor(R.color.black));
                txt4.setTextColor(getResources().getColor(R.color.black));
                txt5.setTextColor(getResources().getColor(R.color.black));
                txt6.setTextColor(getResources().getColor(R.color.black));

                // Only the selected card shows a white_ icon. Here that is white_default, and the
                // other five get their ic_ icons back.
                img1.setImageResource(R.drawable.white_default);
                img2.setImageResource(R.drawable.ic_bedroom);
                img3.setImageResource(R.drawable.ic_living_room);
                img4.setImageResource(R.drawable.ic_bathroom);
                img5.setImageResource(R.drawable.ic_home_theatre);
                img6.setImageResource(R.drawable.ic_office);

                // The default card restores the plain Intent name with no room suffix and clears
                // the room chosen before, so the remote is saved as Default.
                Category = null;
                edittext.setText(Tv_Name);
            }
        });
        // The five room handlers follow one pattern and differ only in the highlighted index and
        // the room string. Each rewrites all six backgrounds, label colors and icons, so adding or
        // removing a card means editing every handler.
        img_bedroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                img_bedroom.setBackgroundResource(R.drawable.cardbgblue);
                img_livingroom.setBackgroundResource(R.drawable.cardbg);
                img_bathroom.setBackgroundResource(R.drawable.cardbg);
                img_hometheater.setBackgroundResource(R.drawable.cardbg);
                img_office.setBackgroundResource(R.drawable.cardbg);
                img_default.setBackgroundResource(R.drawable.cardbg);

                txt1.setTextColor(getResources().getColor(R.color.black));
                txt2.setTextColor(getResources().getColor(R.color.white));
                txt3.setTextColor(getResources().getColor(R.color.black));
                txt4.setTextColor(getResources().getColor(R.color.black));
                txt5.setTextColor(getResources().getColor(R.color.black));
                txt6.setTextColor(getResources().getColor(R.color.black));

                img1.setImageResource(R.drawable.ic_default);
                img2.setImageResource(R.drawable.white_badroom);
                img3.setImageResource(R.drawable.ic_living_room);
                img4.setImageResource(R.drawable.ic_bathroom);
                img5.setImageResource(R.drawable.ic_home_theatre);
                img6.setImageResource(R.drawable.ic_office);
                // Category and the suffix use the same string, so the room the remote receives
                // matches the name shown.
                Category = "Bedroom";
                // Replaces whatever the user typed with the rebuilt name; with Tv_Name "Sony" the
                // field becomes "Sony Bedroom".
                edittext.setText(Tv_Name + " " + "Bedroom");
            }
        });
        img_livingroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                img_bedroom.setBackgroundResource(R.drawable.cardbg);
                img_livingroom.setBackgroundResource(R.drawable.cardbgblue);
                img_bathroom.setBackgroundResource(R.drawable.cardbg);
                img_hometheater.setBackgroundResource(R.drawable.cardbg);
                img_office.setBackgroundResource(R.drawable.cardbg);
                img_default.setBackgroundResource(R.drawable.cardbg);

                txt1.setTextColor(getResources().getColor(R.color.black));
                txt2.setTextColor(getResources().getColor(R.color.black));
                txt3.setTextColor(getResources().getColor(R.color.white));
                txt4.setTextColor(getResources().getColor(R.color.black));
                txt5.setTextColor(getResources().getColor(R.color.black));
                txt6.setTextColor(getResources().getColor(R.color.black));

                img1.setImageResource(R.drawable.ic_default);
                img2.setImageResource(R.drawable.ic_bedroom);
                img3.setImageResource(R.drawable.white_livimg);
                img4.setImageResource(R.drawable.ic_bathroom);
                img5.setImageResource(R.drawable.ic_home_theatre);
                img6.setImageResource(R.drawable.ic_office);
                Category = "Living Room";
                // With Tv_Name "Sony" the field becomes "Sony Living Room", a two-word suffix that
                // the start button later upper-cases to "SONY LIVING ROOM TV".
                edittext.setText(Tv_Name + " " + "Living Room");

            }
        });
        img_bathroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                img_bedroom.setBackgroundResource(R.drawable.cardbg);
                img_livingroom.setBackgroundResource(R.drawable.cardbg);
                img_bathroom.setBackgroundResource(R.drawable.cardbgblue);
                img_hometheater.setBackgroundResource(R.drawable.cardbg);
                img_office.setBackgroundResource(R.drawable.cardbg);
                img_default.setBackgroundResource(R.drawable.cardbg);

                txt1.setTextColor(getResources().getColor(R.color.black));
                txt2.setTextColor(getResources().getColor(R.color.black));
                txt3.setTextColor(getResources().getColor(R.color.black));
                txt4.setTextColor(getResources().getColor(R.color.white));
                txt5.setTextColor(getResources().getColor(R.color.black));
                txt6.setTextColor(getResources().getColor(R.color.black));

                img1.setImageResource(R.drawable.ic_default);
                img2.setImageResource(R.drawable.ic_bedroom);
                img3.setImageResource(R.drawable.ic_living_room);
                img4.setImageResource(R.drawable.white_bathroom);
                img5.setImageResource(R.drawable.ic_home_theatre);
                img6.setImageResource(R.drawable.ic_office);
                Category = "Bathroom";
                // Same rebuild as the other rooms: the field is set to Tv_Name, a space and
                // "Bathroom", dropping any earlier suffix or hand edit.
                edittext.setText(Tv_Name + " " + "Bathroom");

            }
        });
        img_hometheater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                img_bedroom.setBackgroundResource(R.drawable.cardbg);
                img_livingroom.setBackgroundResource(R.drawable.cardbg);
                img_bathroom.setBackgroundResource(R.drawable.cardbg);
                img_hometheater.setBackgroundResource(R.drawable.cardbgblue);
                img_office.setBackgroundResource(R.drawable.cardbg);
                img_default.setBackgroundResource(R.drawable.cardbg);

                txt1.setTextColor(getResources().getColor(R.color.black));
                txt2.setTextColor(getResources().getColor(R.color.black));
                txt3.setTextColor(getResources().getColor(R.color.black));
                txt4.setTextColor(getResources().getColor(R.color.black));
                txt5.setTextColor(getResources().getColor(R.color.white));
                txt6.setTextColor(getResources().getColor(R.color.black));

                img1.setImageResource(R.drawable.ic_default);
                img2.setImageResource(R.drawable.ic_bedroom);
                img3.setImageResource(R.drawable.ic_living_room);
                img4.setImageResource(R.drawable.ic_bathroom);
                img5.setImageResource(R.drawable.white_home);
                img6.setImageResource(R.drawable.ic_office);
                Category = "Home Theater";
                // Sets the field to Tv_Name, a space and "Home Theater", while Category keeps the
                // same two-word string.
                edittext.setText(Tv_Name + " " + "Home Theater");

            }
        });
        img_office.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                img_bedroom.setBackgroundResource(R.drawable.cardbg);
                img_livingroom.setBackgroundResource(R.drawable.cardbg);
                img_bathroom.setBackgroundResource(R.drawable.cardbg);
                img_hometheater.setBackgroundResource(R.drawable.cardbg);
                img_office.setBackgroundResource(R.drawable.cardbgblue);
                img_default.setBackgroundResource(R.drawable.cardbg);

                txt1.setTextColor(getResources().getColor(R.color.black));
                txt2.setTextColor(getResources().getColor(R.color.black));
                txt3.setTextColor(getResources().getColor(R.color.black));
                txt4.setTextColor(getResources().getColor(R.color.black));
                txt5.setTextColor(getResources().getColor(R.color.black));
                txt6.setTextColor(getResources().getColor(R.color.white));

                img1.setImageResource(R.drawable.ic_default);
                img2.setImageResource(R.drawable.ic_bedroom);
                img3.setImageResource(R.drawable.ic_living_room);
                img4.setImageResource(R.drawable.ic_bathroom);
                img5.setImageResource(R.drawable.ic_home_theatre);
                img6.setImageResource(R.drawable.white_office);
                Category = "Office";
                // Office is the last card, paired with txt6 and img6, which are the only views
                // here not named after their room.
                edittext.setText(Tv_Name + " " + "Office");

            }
        });

        // The name is read from the field when the button is tapped, so edits made by hand after a
        // card tap are kept, while Category still reflects that card. The "isdirect" extra is true
        // on every launch from this screen.
        findViewById(R.id.img_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The typed name is upper-cased and always gets " TV" appended, so a field holding
                // "Sony Bedroom" is sent as "SONY BEDROOM TV". Category is sent as it stands: it
                // is null while no room card, or the default one, is chosen.
                startActivity(new Intent(Activity_NameRemote.this, Activity_Remote.class).
                        putExtra("isdirect", true)
                        .putExtra("category", Category)
                        .putExtra("final_remote",
                                edittext.getText().toString().toUpperCase() + " TV"));
            }
        });
    }
}
