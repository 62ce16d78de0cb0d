/*
 * Value holder for an operating system record: a platform code, version and build strings, and a
 * jailbroken flag, with equality, hashing and text output over all four.
 */
package app.core;

public final class OperatingSystem extends  AbstractOperatingSystem {

    public final int platform ;

    public final String version ;

    public final String buildVersion ;

    public final boolean jailbroken ;


    public OperatingSystem (int platform , String version , String buildVersion , boolean jailbroken ){
        this .platform = platform ;
        this .version = version ;
        this .buildVersion = buildVersion ;
        this .jailbroken = jailbroken ;
    }


    /**
     * Accepts any AbstractOperatingSystem, casts it to this class and compares all four fields.
     * The strings are compared with equals, so version and buildVersion must be non-null.
     */
    public final boolean equals (Object obj ){
        if (obj  == (this )) {
            return true ;
        }
        if (obj  instanceof AbstractOperatingSystem) {
            OperatingSystem crashlyticsReport_Session_Application_Organization_OperatingSystem = (OperatingSystem) ((AbstractOperatingSystem) obj );
            if (this .platform == crashlyticsReport_Session_Application_Organization_OperatingSystem .platform && this .version .equals(crashlyticsReport_Session_Application_Organization_OperatingSystem .version ) && this .buildVersion .equals(crashlyticsReport_Session_Application_Organization_OperatingSystem .buildVersion ) && this .jailbroken  == crashlyticsReport_Session_Application_Organization_OperatingSystem .jailbroken ) {
                return true ;
            }
        }
        return false ;
    }


    /**
     * Uses the 1000003 multiply-and-xor pattern: platform, version and buildVersion are folded in
     * turn, and jailbroken adds 1231 or 1237, the same values Boolean.hashCode gives.
     */
    public final int hashCode (){
        return (this .jailbroken  ? 1231 : 1237 ) ^ ((((((this .platform ^ 1000003 ) * 1000003 ) ^ this .version .hashCode()) * 1000003 ) ^ this .buildVersion .hashCode()) * 1000003 );
    }


    /**
     * StringBuilders.finishWithBoolean appends the flag and the closing brace.
     */
    public final String toString (){
        StringBuilder sb = new StringBuilder("OperatingSystem{platform=" );
        sb.append(this .platform );
        sb.append(", version=" );
        sb.append(this .version );
        sb.append(", buildVersion=" );
        sb.append(this .buildVersion );
        sb.append(", jailbroken=" );
        return StringBuilders.finishWithBoolean(sb, this .jailbroken , "}" );
    }
}
