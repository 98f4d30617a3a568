package alx_lib_new;


public class PathSelectionMode {
}
