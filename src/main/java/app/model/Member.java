package app.model;

import java.util.Collection;

/**
 * A collection-like member that ResultContract.addMembers fills (member.addAll). Its library
 * origin is unknown; only the member called is declared.
 */
public interface Member {
    /**
     * The Collection is raw, so element types are not checked at this call.
     */
    void addAll(Collection collection);
}
