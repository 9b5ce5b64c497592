/*
 * Lists the three HTTP request methods: GET, POST and DELETE.
 */
package unnamed;

public enum HttpMethod2 {
    GET,
    POST,
    DELETE;

    HttpMethod2() {
    }
}
