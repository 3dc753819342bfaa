package unnamed;

/**
 * Stand-in for the share SDK's base of the requests a microblog client hands the app (the type
 * IWeiboHandler$Request receives). No such client is linked in, so none is ever made.
 */
public abstract class BaseRequest {
}
