package html;

import html.elements.EmptyBodyElement;

/** A functional HTML component that renders to a single element. */
@FunctionalInterface
public interface Component {
  /**
   * Each call may build a fresh element tree; an Elements container can stand in for several
   * siblings.
   */
  EmptyBodyElement<?> render();
}
