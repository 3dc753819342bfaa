/*
 * Empty class with no members, state or behavior.
 */
package net.dralarel.main.deeplink;

public class SampleModule {
}
