/*
 * Hosts every settings screen in one container and switches between them from a navigation drawer.
 * Each pick builds a fresh fragment, replaces the current one and closes the drawer.
 */
package me.lucky.volta;

import android.os.Bundle;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import me.lucky.volta.databinding.ActivityMainBinding;

public class MainActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    setSupportActionBar(binding.appBar);
    ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawer, binding.appBar,
        R.string.drawer_open, R.string.drawer_close);
    binding.drawer.addDrawerListener(toggle);
    // Makes the toggle's icon match whether the drawer is open or closed right now.
    toggle.syncState();
    binding.navigation.setNavigationItemSelectedListener(item -> {
      show(screen(item.getItemId()));
      binding.drawer.closeDrawers();
      return true;
    });
    // On recreation the fragment manager restores the screen it had, so the main screen is added
    // only on a first start.
    if (savedInstanceState == null) {
      show(new MainFragment());
    }
  }

  private void show(Fragment fragment) {
    getSupportFragmentManager().beginTransaction().replace(R.id.fragment, fragment).commit();
  }

  private static Fragment screen(int itemId) {
    switch (itemId) {
      case R.id.nav_double_up:
        return new DoubleUpFragment();
      case R.id.nav_double_down:
        return new DoubleDownFragment();
      case R.id.nav_track:
        return new TrackFragment();
      case R.id.nav_settings:
        return new SettingsFragment();
      // Covers the main item too: any id not listed leads back to the main screen.
      default:
        return new MainFragment();
    }
  }
}
