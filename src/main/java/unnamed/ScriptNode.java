/*
 * Common interface for values in a script tree: conversion to boolean, number and text,
 * unwrapping, child iteration and named method calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public interface ScriptNode {
   /**
    * Shared singletons; the three signal nodes mark continue, break and return.
    */
   UndefinedNode UNDEFINED = new UndefinedNode();
   NullNode NULL = new NullNode();
   SignalNode CONTINUE_SIGNAL = new SignalNode("continue");
   SignalNode BREAK_SIGNAL = new SignalNode("break");
   SignalNode RETURN_SIGNAL = new SignalNode("return");
   BooleanNode TRUE_VALUE = new BooleanNode(Boolean.TRUE);
   BooleanNode FALSE_VALUE = new BooleanNode(Boolean.FALSE);
   StringNode EMPTY_STRING = new StringNode("");

   Boolean asBoolean();

   Double asNumber();

   ScriptNode unwrap();

   String getText();

   Iterator childIterator();

   ScriptNode invokeMethod(String name, VariantHolder scope, ArrayList args);
}
