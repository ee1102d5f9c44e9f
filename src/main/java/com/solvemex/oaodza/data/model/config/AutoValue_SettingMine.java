/*
 * Concrete SettingMine with no properties: toString returns an empty-brace text, equals accepts
 * any SettingMine, and hashCode is the constant 1, which agrees with equals.
 */
package com.solvemex.oaodza.data.model.config;

final class AutoValue_SettingMine extends SettingMine {

  AutoValue_SettingMine() {
  }

  @Override
  public String toString() {
    return "SettingMine{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SettingMine) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    return h;
  }

}
