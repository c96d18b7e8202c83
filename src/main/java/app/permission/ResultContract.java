/*
 * Abstract base for contracts. It declares the intent, synchronous-result and parsing hooks plus
 * member operations, and implements runSafely and addMembers on top of invokeSafely and Member.
 */
package app.permission;

import android.content.Intent;

import android.content.Context;

import app.common.util.AppUtils;
import app.model.Member;
import app.tasks.ThrowingRunnable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.Serializable;
import java.util.Collection;

public abstract class ResultContract 
{
    /**
     * NullPointerExceptions pass through unchanged. Any other error goes to AppUtils.rethrowFatal
     * and RxJavaPlugins.onError; if both return, it is rethrown as a NullPointerException whose
     * cause is the original.
     */
    public void runSafely(ThrowingRunnable block) 
    {
        try 
        {
           invokeSafely(block);
        }
        catch (NullPointerException npe) 
        {
            throw npe;
        } 
        catch (Throwable error) 
        {
            AppUtils.rethrowFatal(error);
            RxJavaPlugins.onError(error);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(error);
            throw wrapped;
        }
    }

    public void addMembers(Member member, Collection collection) 
    {
        // member must be non-null; the collection goes to Member.addAll as is.
        AppUtils.requireNonNullParam(member, "member");
        member.addAll(collection);
    }

    public abstract void resetMember(Member member);
    public abstract void swapMember(Member member1, Member member2);
    public abstract Intent createIntent(Context context, Serializable input);
    public abstract PermissionDeniedCallback getSynchronousResult(Context context, Serializable input);
    public abstract Object parseResult(Intent intent, int resultCode);
    public abstract void invokeSafely(ThrowingRunnable action);
}
