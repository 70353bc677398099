/*
 * Lets Html.fromHtml handle the custom tags by acting both as its TagHandler and as a SAX
 * ContentHandler wrapped around the parser's own handler. Once a custom opening tag has been seen,
 * it installs itself on the XMLReader, so every SAX event reaches it first and is then forwarded.
 * On startElement it creates a tag object for a known tag name, hands it the attributes and
 * forwards the event; the original handler then calls handleTag, which finds that object as the
 * last entry of its list. On close, endElement runs before handleTag(false) removes the entry, so
 * one tag object sees attributes, start offset, end element and end offset in that order.
 */
package com.zx.box.common.htmltag

import android.text.Editable
import android.text.Html
import android.widget.TextView
import org.xml.sax.Attributes
import org.xml.sax.ContentHandler
import org.xml.sax.Locator
import org.xml.sax.XMLReader

class BoxTagHandler(val view: TextView) : Html.TagHandler, ContentHandler {

  /**
   * One list per tag kind. Entries are appended on start and removed when the tag is closed, so
   * last() is the innermost open tag of that kind.
   */
  private val boxSpanMaps = arrayListOf<BoxSpanTag>()
  private val boxImgMaps = arrayListOf<BoxImgTag>()
  private val boxEmojiMaps = arrayListOf<BoxEmojiTag>()
  private val boxTopicMaps = arrayListOf<BoxTopicTag>()

  /**
   * Stays null until the first custom opening tag is handled, and while it is null every forwarded
   * ContentHandler call does nothing.
   */
  private var mContentHandler: ContentHandler? = null //To Keep the reference of original handler

  private fun endHandleTag(tag: String, output: Editable, xmlReader: XMLReader) {
    when (tag) {
      BoxSpanTag.TAG -> {
        // The entry is removed here, after endElement has already used last(), so nested tags of
        // one kind close innermost first: for topic inside topic, the inner object closes before
        // the outer one.
        boxSpanMaps.removeAt(boxSpanMaps.lastIndex).endHandleTag(tag, output)
      }
      BoxImgTag.TAG -> {
        boxImgMaps.removeAt(boxImgMaps.lastIndex).endHandleTag(tag, output)
      }
      BoxEmojiTag.TAG -> {
        boxEmojiMaps.removeAt(boxEmojiMaps.lastIndex).endHandleTag(tag, output)
      }
      BoxTopicTag.TAG -> {
        boxTopicMaps.removeAt(boxTopicMaps.lastIndex).endHandleTag(tag, output)
      }
    }
  }

  private fun startHandleTag(tag: String, output: Editable, xmlReader: XMLReader) {
    when (tag) {
      BoxSpanTag.TAG -> {
        boxSpanMaps.last().startHandleTag(tag, output)
      }
      BoxImgTag.TAG -> {
        boxImgMaps.last().startHandleTag(tag, output)
      }
      BoxEmojiTag.TAG -> {
        boxEmojiMaps.last().startHandleTag(tag, output)
      }
      BoxTopicTag.TAG -> {
        boxTopicMaps.last().startHandleTag(tag, output)
      }
    }

    // The handler is swapped only once; without the guard a second call would store this class as
    // the original, and forwarding would then call itself.
    if (mContentHandler == null) {
      mContentHandler = xmlReader.contentHandler
      xmlReader.setContentHandler(this)
    }
  }

  override fun characters(ch: CharArray?, start: Int, length: Int) {
    mContentHandler?.characters(ch, start, length)
  }

  override fun endDocument() {
    mContentHandler?.endDocument()
  }

  override fun endElement(uri: String?, localName: String?, qName: String?) {
    val tag = localName?.lowercase()
    when (tag) {
      BoxSpanTag.TAG -> {
        boxSpanMaps.last().endElement()
      }
      BoxImgTag.TAG -> {
        boxImgMaps.last().endElement()
      }
      BoxEmojiTag.TAG -> {
        boxEmojiMaps.last().endElement()
      }
      BoxTopicTag.TAG -> {
        boxTopicMaps.last().endElement()
      }
    }

    // Forwarded after the tag object's endElement, because the original handler goes on to call
    // handleTag(false), which still needs the entry on its list.
    mContentHandler?.endElement(uri, localName, qName)
  }

  override fun endPrefixMapping(prefix: String?) {
    mContentHandler?.endPrefixMapping(prefix)
  }

  override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
    // Lowercased so the match against the TAG names ignores case, the same as in startElement and
    // endElement.
    val localName = tag.lowercase()
    if (opening) {
      startHandleTag(localName, output, xmlReader)
    } else {
      endHandleTag(localName, output, xmlReader)
    }
  }

  override fun ignorableWhitespace(ch: CharArray?, start: Int, length: Int) {
    mContentHandler?.ignorableWhitespace(ch, start, length)
  }

  override fun processingInstruction(target: String?, data: String?) {
    mContentHandler?.processingInstruction(target, data)
  }

  override fun setDocumentLocator(locator: Locator?) {
    mContentHandler?.setDocumentLocator(locator)
  }

  override fun skippedEntity(name: String?) {
    mContentHandler?.skippedEntity(name)
  }

  override fun startDocument() {
    mContentHandler?.startDocument()
  }

  /**
   * The object is added and given its attributes before the event is forwarded, because forwarding
   * leads to handleTag, which takes last() as this tag's object.
   */
  override fun startElement(uri: String?, localName: String?, qName: String?, attributes: Attributes?) {
    val tag = localName?.lowercase()
    when (tag) {
      BoxSpanTag.TAG -> {
        boxSpanMaps.add(BoxSpanTag(view))
        boxSpanMaps.last().startElement(attributes)
      }
      BoxImgTag.TAG -> {
        boxImgMaps.add(BoxImgTag(view))
        boxImgMaps.last().startElement(attributes)
      }
      BoxEmojiTag.TAG -> {
        boxEmojiMaps.add(BoxEmojiTag(view))
        boxEmojiMaps.last().startElement(attributes)
      }
      BoxTopicTag.TAG -> {
        boxTopicMaps.add(BoxTopicTag(view))
        boxTopicMaps.last().startElement(attributes)
      }
    }

    mContentHandler?.startElement(uri, localName, qName, attributes)
  }

  override fun startPrefixMapping(prefix: String?, uri: String?) {
    mContentHandler?.startPrefixMapping(prefix, uri)
  }
}
