// Stand-in for the VPN SDK's partner backend client: e(auth, cb) login, b(cb) logged in?, c(cb) available
// countries. The countries come from a data file, stubs/countries.txt ("CODE WEIGHT" per line) in the
// working directory unless the system property vpn.countries names another file. Without a connected
// network, login and countries fail with the SDK's network error.
package e.a.g;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import e.a.d.c.f.d_2;
import e.a.d.c.i.e_2;
import e.a.j.m.a;
import e.a.j.o.i;
import e.a.j.o.n;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Backend {
  static final String COUNTRIES_PROPERTY = "vpn.countries";
  static final String DEFAULT_COUNTRIES = "stubs/countries.txt";

  private volatile e_2 user;

  Backend() {
  }

  public void e(e.a.d.c.d.a auth, a<e_2> callback) {
    e_2 loggedIn;
    try {
      requireNetwork();
      loggedIn = new e_2(auth.a());
    } catch (n error) {
      callback.a(error);
      return;
    }
    user = loggedIn;
    callback.b(loggedIn);
  }

  public void b(a<Boolean> callback) {
    callback.b(isLoggedIn());
  }

  public void c(a<e.a.d.c.i.a> callback) {
    List<d_2> list;
    try {
      requireNetwork();
      list = countries();
    } catch (n error) {
      callback.a(error);
      return;
    }
    callback.b(new e.a.d.c.i.a(list));
  }

  boolean isLoggedIn() {
    return user != null;
  }

  static void requireNetwork() throws i {
    Application app = ActivityThread.currentApplication();
    ConnectivityManager manager = app == null
        ? null : (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
    if (info == null || !info.isConnected()) {
      throw new i("No network connection");
    }
  }

  /** Reads the countries file anew on each call, so a run may replace it. */
  static List<d_2> countries() throws n {
    Path path = Paths.get(System.getProperty(COUNTRIES_PROPERTY, DEFAULT_COUNTRIES));
    List<String> lines;
    try {
      lines = Files.readAllLines(path, StandardCharsets.UTF_8);
    } catch (IOException e) {
      throw new n("Cannot read countries from " + path.toAbsolutePath(), e);
    }
    List<d_2> countries = new ArrayList<>();
    for (String raw : lines) {
      String line = raw.trim();
      if (line.isEmpty() || line.startsWith("#")) {
        continue;
      }
      String[] parts = line.split("\\s+");
      try {
        if (parts.length != 2) {
          throw new NumberFormatException("expected CODE WEIGHT");
        }
        countries.add(new d_2(parts[0], Integer.parseInt(parts[1])));
      } catch (NumberFormatException e) {
        throw new n("Bad line in " + path + ": " + raw, e);
      }
    }
    return Collections.unmodifiableList(countries);
  }
}
