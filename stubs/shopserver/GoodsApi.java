/*
 * Part of the stand-in shop server (see ShopServer): goods details, SKUs, cart, buy now, evaluations and discussions, shares, headlines (issues 5-7), WeChat sign-in (issue 8).
 */
package shopserver;

final class GoodsApi {
    GoodsApi(ShopServer s) {
    }
}
