// Stand-in for RongCloud IMLib's MessageContent (not served by any registry): base of a message's body.
package io.rong.imlib.model;

public abstract class MessageContent {
}
