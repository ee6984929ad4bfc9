/*
 * Stand-in (part of LocalWebServer): the list of the web stand-in's routes, one line each.
 */
package standin.web;

final class Routes {
    private Routes() {}

    static void addAll() {
    }
}
