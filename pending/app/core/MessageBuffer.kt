/*
 * Keeps a TextSnapshot history as DynamicHolder nodes, with the newest at head.
 */
package app.core

internal class MessageBuffer {
	var head: DynamicHolder? = null
	var tail: DynamicHolder? = null
	var length: Int = 0
	var timestamp: Long? = null
	var pending: Boolean = false
	
	fun append(value: TextSnapshot) {
		pending = false
		// An equal snapshot changes nothing; one with the same text replaces the head's snapshot
		// without adding to length.
		if (value != head?.extra as TextSnapshot?) {
			if (value.text.text == (head?.extra as TextSnapshot?)?.text?.text) {
				head?.extra = value
			} else {
				head = DynamicHolder(head, false, value, 4)
				tail = null
				
				length += value.text.text.length
				// Drop the oldest entry once too much text is stored
				if (length > 100000) {
					// Follows payload links to the next-to-last node and cuts the last one off; a
					// chain of a single node is kept.
					var last = head
					if (last?.payload != null) {
						while ((last?.payload as DynamicHolder?)?.payload != null)
							last = last?.payload as DynamicHolder?
						
						last?.payload = null
					}
				}
			}
		}
	}
}
