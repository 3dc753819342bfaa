package unnamed;

/**
 * Stand-in for the share SDK's base of the responses a microblog client hands the app (the type
 * IWeiboHandler$Response receives). No such client is linked in, so none is ever made.
 */
public abstract class BaseResponse {
}
