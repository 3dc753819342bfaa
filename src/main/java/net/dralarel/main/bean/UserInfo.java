/*
 * Data holder for user fields: seven Strings that default to null, and two ints, isteacher and
 * vipdates, that default to 0 and are serialized every time.
 */
package net.dralarel.main.bean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class UserInfo
{
    public String avatar ;
    public String description ;
    public int isteacher ;
    public String jobs ;
    public String realname ;
    public String username ;
    public int vipdates ;
    public String vipdates2 ;
    public String workplace ;
}
