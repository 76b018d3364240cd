/*
 * Part of the stand-in shop server (see ShopServer): orders, payment, after-sale, order evaluation, try-eat (issues 10-12).
 */
package shopserver;

final class OrderApi {
    OrderApi(ShopServer s) {
    }
}
