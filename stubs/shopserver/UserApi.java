/*
 * Part of the stand-in shop server (see ShopServer): profile, addresses, messages, help, service, verification, monitor statistics, balance and withdrawal (issues 9, 13, 14).
 */
package shopserver;

final class UserApi {
    UserApi(ShopServer s) {
    }
}
