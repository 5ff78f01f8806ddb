package com.quaneria.universaltv;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the remote screens: onCreate sets the layout the screen names, then runs its body.
 */
public abstract class BaseRemoteActivity extends AppCompatActivity {

    public abstract int setLayout();

    public abstract void setOncreatebody();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the body runs, so the body's findViewById calls find their
        // views.
        setContentView(setLayout());
        setOncreatebody();
    }
}
