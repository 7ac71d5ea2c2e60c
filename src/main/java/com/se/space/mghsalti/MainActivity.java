package com.se.space.mghsalti;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The launch theme Theme.App.SplashScreen shows the splash until the app's own theme takes over.
    setTheme(R.style.AppTheme);
    super.onCreate(savedInstanceState);
  }
}
