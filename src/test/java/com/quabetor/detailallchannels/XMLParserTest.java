/*
 * Parses a small inline menu and checks that getValue gives the first matching child's text, or ""
 * when no child has the tag; plain JUnit suffices since XMLParser uses only the JDK's DOM.
 */
package com.quabetor.detailallchannels;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.w3c.dom.Element;

public class XMLParserTest {

	@Test
	public void valueIsTheChildsTextOrEmptyWithoutIt() {
		XMLParser parser = new XMLParser();
		Element item = (Element) parser.getDomElement("<menu><item><id>30</id><title>News at 7</title></item></menu>")
				.getElementsByTagName("item").item(0);
		assertEquals("News at 7", parser.getValue(item, "title"));
		assertEquals("", parser.getValue(item, "description"));
	}
}
