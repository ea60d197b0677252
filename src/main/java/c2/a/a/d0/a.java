package c2.a.a.d0;

import c2.a.a.h0.g;

/** The browser's UI controller: opens a URL in a new tab of the given kind. */
public interface a {
    void a(g type, String url);
}
