/*
 * Holds one wizard step: its route name, the title shown for it and the composable that draws it,
 * with value equality over all three.
 */
package app.device.ui;

import java.util.Objects;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public final class Screen {
    public final String action;
    public final String title;
    public final Function2 content;

    public Screen(String action, String title, ComposableLambdaImpl content) {
        this.action = action;
        this.title = title;
        this.content = content;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Screen)) {
            return false;
        }
        Screen screen = (Screen) obj;
        if (!Objects.equals(this.action, screen.action) || !Objects.equals(this.title, screen.title) || !Objects.equals(this.content, screen.content)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the fields as (action*31 + title)*31 + content, treating a null title as 0.
        // Action and content must be non-null here, or hashCode throws.
        return this.content.hashCode() + (((this.title == null ? 0 : this.title.hashCode()) + (this.action.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Screen(action=" + this.action + ", title=" + this.title + ", content=" + this.content + ")";
    }
}
