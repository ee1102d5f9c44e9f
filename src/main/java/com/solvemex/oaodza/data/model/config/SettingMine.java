/*
 * Empty public class with no fields or methods, extended by AutoValue_SettingMine in the same
 * package.
 */
package com.solvemex.oaodza.data.model.config;

public class SettingMine {
}
