package org.maplibre.reactnative;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int default_marker = 0x7f07009b;
    public static int empty = 0x7f0700a4;
    public static int empty_drawable = 0x7f0700a5;
  }
}
