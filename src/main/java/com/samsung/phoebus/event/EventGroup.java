/*
 * Groups dispatched objects under a root created per owning instance and records each object's
 * node before forwarding the object to the default dispatcher. The base methods do nothing, and
 * the private Node subclass does the work. Trees are one level deep: each dispatched object
 * becomes a direct child of the root, whichever node it was posted through.
 */
package com.samsung.phoebus.event;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

public class EventGroup {
    /**
     * Maps each dispatched object to its node so getTree can find it; dispatching an equal object
     * later replaces the entry.
     */
    private static final Map<Object, Node> wholeNode = new ConcurrentHashMap<>();
    private static final Map<Object, Node> rootNode = new ConcurrentHashMap<>();

    public static EventGroup createGroup(Object instance) {
        // computeIfAbsent returns the same root each time for the same instance.
        return rootNode.computeIfAbsent(instance, Node::new);
    }

    public static EventGroup getTree(Object object) {
        return wholeNode.get(object);
    }

    public <T> void dispatchEvent(Class<T> cls, T object) {
    }

    public int getChildrenCount() {
        return 0;
    }

    public EventGroup getRoot() {
        return this;
    }

    private static class Node extends EventGroup {
        private final Object object;
        private final Node root;
        private List<Node> children;
        private Node(Object obj) {
            this(obj, null);
        }

        private Node(Object obj, Node root) {
            object = obj;
            if (root == null) {
                // Only a root owns a children list; a child reports no children.
                this.root = this;
                children = new ArrayList<>();
            } else {
                this.root = root;
            }
        }

        @Override
        public <T> void dispatchEvent(Class<T> cls, T object) {
            // Child nodes point at root, not this, so posting through a child still adds to the
            // root's list. A null object throws from wholeNode.put before anything is dispatched.
            Node node = new Node(object, root);
            wholeNode.put(object, node);
            root.children.add(node);
            EventDispatcher.getDefault().dispatchEvent(cls, object);
        }

        @Override
        public final Node getRoot() {
            return root;
        }

        @Override
        public final int getChildrenCount() {
            return children == null ? 0 : children.size();
        }

        @Override
        public String toString() {
            if (root != this) {
                return "NODE::" + object + " of ROOT::" + root.object;
            }
            return "ROOT::" + object + " CHILDREN:" + children.size()
                    + "  (" + children.stream().map(n -> String.valueOf(n.object)).collect(Collectors.joining(";")) + ")";
        }
    }
}
