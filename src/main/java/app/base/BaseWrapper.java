/*
 * Abstract subclass of TypedBase<T> that declares no members of its own.
 */
package app.base;

import app.core.TypedBase;

public abstract class BaseWrapper<T> extends TypedBase<T> {
}
